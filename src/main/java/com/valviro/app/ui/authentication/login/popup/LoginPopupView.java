/*
 * Declares what callers can ask of the login popup screen: enabling views, toggling the QR and
 * login buttons, showing errors and dialogs, and navigating. It also supplies the device ID, the
 * remember-password state and shared preferences. It extends FormView, so implementers also meet
 * that form contract.
 */
package com.valviro.app.ui.authentication.login.popup;

import android.content.SharedPreferences;

import com.valviro.app.ui.common.forms.FormView;

public interface LoginPopupView extends FormView {
  void init();

  void enableAllViews();

  void loginStarted();

  void legalTermsObtained(String url);

  void showDocumentDialog();

  void onDeletedUser();

  void showQRButton();

  void hideQRButton();

  void navigateToNextActivity(int cardSchemeId, int cardType);

  void showRatingDialog(int minScans, int minSignedArticles);

  void navigateToRegisterSelection(float minSpendNew, float minSpendExtend);

  void showDefaultLoginError();

  String getDeviceId();

  boolean isRememberPasswordViewChecked();

  void showLoginButton();

  void checkRememberPassword();

  void navigateToQrCard(int cardNumber);

  SharedPreferences getSharedPreferences();

  void setPassword(String pass);

  void navigateToForgotPassword();

  void navigateToFaqs();

  void setLoginEnabled(boolean isMailValid);

  String getIndigitalId();

  void goToHome();

  void showLegalConditions(boolean isLegalConditionsChecked);
}
