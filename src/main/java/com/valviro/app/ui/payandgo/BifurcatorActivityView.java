/*
 * Screen operations: open the QR reader or login, and show or check the pay-and-go tutorial.
 */
package com.valviro.app.ui.payandgo;

public interface BifurcatorActivityView {

  void openQRReader();

  void openLogin();

  void showPayAndGoTutorial();

  boolean isPayAndGoTutorialShowed();
}
