/*
 * Declares the callbacks through which HomeFragmentPresenter updates the home screen, covering
 * loading, Wi-Fi, tutorial and document-save results on top of ServerView.
 */
package com.valviro.app.ui.home;

import com.valviro.app.ui.common.callback.ServerView;

public interface HomeFragmentView extends ServerView {
  void showLoading();

  void hideLoading();

  void onWifiConnectionCallSuccess();

  void onWifiConnectionAlreadyWorking();

  void onNotAvailableWifiForConnection();

  void onWifiConnectionCallFail();

  void showWifiTutorial();

  void setWifiButtonVisivilityDependingOnVIPSEmployees(boolean userHasVipsPartnershipCredentials);

  void onWifiAuthCallSuccess();

  void onWifiAuthCallfail();

  void onDocumentSaveSuccess();
}
