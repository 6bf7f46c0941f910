package com.valviro.app.ui.authentication.register;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.models.User;

import retrofit.http.GET;
import retrofit.http.Query;

/**
 * Twitter API endpoints used by the register screens, served through CustomTwitterApiClient.
 */
public interface CustomService {

  /**
   * Profile of the given Twitter user (name).
   */
  @GET("/1.1/users/show.json")
  void show(@Query("user_id") long id, Callback<User> cb);
}
