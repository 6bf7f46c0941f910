/*
 * Callback contract through which a server-backed view receives a built Theme.
 */
package com.valviro.app.ui.tutorials.base;

import com.valviro.app.data.Theme;
import com.valviro.app.ui.common.callback.ServerView;

public interface ThemeBaseView extends ServerView {

  void onThemeLoaded(Theme theme);

}
