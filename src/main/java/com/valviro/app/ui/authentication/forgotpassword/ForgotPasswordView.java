/*
 * Contract the presenter drives to show the form, a successful reset and an invalid-form error.
 */
package com.valviro.app.ui.authentication.forgotpassword;

import com.valviro.app.ui.common.activities.RefreshableView;

public interface ForgotPasswordView extends RefreshableView {

  void passwordReestablishedSuccessfully();

  void navigateToLogin();

  void setForm(ForgotPasswordForm forgotPasswordForm);

  void showInvalidFormError();


}
