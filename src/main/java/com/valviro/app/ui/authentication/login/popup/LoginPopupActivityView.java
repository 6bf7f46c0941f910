/*
 * Declares the navigation and error callbacks that implementers provide for login, passing card,
 * threshold, member-type and spend values on to the next screen.
 */
package com.valviro.app.ui.authentication.login.popup;

import com.valviro.app.ui.authentication.register.registertype.membertype.MemberType;

public interface LoginPopupActivityView {
  void navigateToNextActivity(int cardSchemeId, int cardType);

  void showDefaultLoginError();

  void navigateToHome(int minScans, int minSignedArticles);

  void navigateToHome();

  void navigateToCompleteRegisterForResult(MemberType memberType);

  void navigateToRegisterSelectionForResult(float minSpendNew, float minSpendExtend);

  void navigateToQrCard(int cardNumber);

  void navigateToForgotPassword();

  void navigateToFaqs();
}
