package com.valviro.app.ui.common.facebookevents;

import android.content.Intent;

/**
 * Screens that log a Facebook event when they were opened from a Facebook deep link.
 */
public interface FacebookEventReceiver {
  void checkFacebookDeepLinkOrigin(Intent intent);
}
