/*
 * Extends the Twitter SDK client for a given session so that CustomService endpoints are built
 * through the SDK's getService.
 */
package com.valviro.app.ui.authentication.register;

import com.twitter.sdk.android.core.TwitterApiClient;
import com.twitter.sdk.android.core.TwitterSession;

public class CustomTwitterApiClient extends TwitterApiClient {

  public CustomTwitterApiClient(TwitterSession session) {
    super(session);
  }

  /**
   * Provide CustomService with defined endpoints
   */
  public CustomService getCustomService() {
    return getService(CustomService.class);
  }

}
