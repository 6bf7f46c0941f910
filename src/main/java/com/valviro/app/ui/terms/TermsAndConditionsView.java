/*
 * Calls the terms presenter makes, in order: showProgress, then the formatted URL, then
 * hideProgress.
 */
package com.valviro.app.ui.terms;

import com.valviro.app.ui.common.callback.ServerView;

public interface TermsAndConditionsView extends ServerView {

  void onTermsAndConditionsDataLoaded(String formatedTermsAndConditionsUrl);

  void showProgress();

  void hideProgress();
}
