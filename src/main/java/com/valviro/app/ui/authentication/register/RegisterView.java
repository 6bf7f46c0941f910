/*
 * Operations a registration screen provides on top of RegisterCommonView. They report a successful
 * registration or a server error and keep the server's register form data. They also supply the
 * device id, country code and the user's terms choices, start registration, and open the terms,
 * personal-data and register-map screens.
 */
package com.valviro.app.ui.authentication.register;

import com.valviro.app.data.TermsAndNotificationDataResult;
import com.valviro.app.ui.authentication.newRegister.NewRegisterFrom;
import com.torravio.valviro.core.data.fields.FieldType;
import com.torravio.valviro.core.interactors.events.LoginEvent;

public interface RegisterView extends RegisterCommonView {

  void onRegisterSuccessful();

  void showServerError(LoginEvent loginEvent);

  void setServerRegisterData(NewRegisterFrom serverRegisterData);

  NewRegisterFrom getServerRegisterData();

  void legalTerms(String countryCode);

  void navigateToRegisterMap(FieldType fieldType, Object data);

  void onTermsOfConditionsCancel();

  String getDeviceId_2();

  String getCountryCode();

  void doRegister();

  void dontReceivePaperNotificationsClicked();

  void navigateToPersonalDataActivity(String privacyURL);

  void navigateToTermsOfConditions();

  TermsAndNotificationDataResult getUserTermsConditions();
}
