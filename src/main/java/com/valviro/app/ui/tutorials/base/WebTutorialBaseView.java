/*
 * Callbacks the presenter calls to show and hide progress and to hand over a built tutorial.
 */
package com.valviro.app.ui.tutorials.base;

import com.valviro.app.data.WebTutorial;
import com.valviro.app.ui.common.callback.ServerView;

public interface WebTutorialBaseView extends ServerView {
  void showProgress();

  void hideProgress();

  void onTutorialLoaded(WebTutorial tutorial);
}
