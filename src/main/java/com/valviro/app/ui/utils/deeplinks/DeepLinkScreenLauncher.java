package com.valviro.app.ui.utils.deeplinks;

import android.os.Bundle;

/**
 * Launcher per component, which start any ActivityApplication screen.
 */
public interface DeepLinkScreenLauncher {

  /**
   * Start the desired screeen with specific parameters.
   *
   * @param screen The screen to open
   * @param params The specific parameters
   * @param facebookOrigin If it comes from facebook will be true
   */
  void launchScreen(Class<?> screen, Bundle params, boolean facebookOrigin);

  /**
   * Start the desired screeen with specific parameters.
   *
   * @param screen The screen to open
   * @param params The specific parameters
   */
  void launchScreen(Class<?> screen, Bundle params);

  /**
   * Start the desired screeen without extra parameters.
   *
   * @param screen The screen to open
   */
  void launchScreen(Class<?> screen);
}
