/*
 * Prepares registration data and submits it, posting the server's reply on the bus as a
 * LoginEvent. setCountryCode must come before setData, because setData copies the country code
 * into the data at that moment. setData must come before setDeviceId and setIndigitalId, which
 * write into the stored data object. setData also stamps the device language, the "android" type
 * and the current push token.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.PrepaidCard;
import com.torravio.valviro.core.data.StreetOption;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.domain.notifications.PushTokenProvider;
import com.torravio.valviro.core.interactors.events.LoginEvent;
import com.torravio.valviro.core.server.models.ServerRegisterData;
import com.torravio.valviro.core.server.models.ServerUserData;
import com.torravio.valviro.core.server.requests.RegisterRequest;
import com.torravio.valviro.core.server.responses.AuthenticationResponse;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import java.util.Locale;

public class RegisterInteractor extends Interactor {

  private ServerRegisterData data;
  private Bus bus;
  private RegisterRequest request;
  private PushTokenProvider tokenProvider;

  private StreetOption[] streetOptions;
  private SessionManager sessionManager;
  private String countryCode;

  public RegisterInteractor(Bus bus, RegisterRequest request, SessionManager sessionManager,
      PushTokenProvider tokenProvider) {
    this.bus = bus;
    this.request = request;
    this.sessionManager = sessionManager;
    this.tokenProvider = tokenProvider;
  }

  /**
   * Stores the object unchanged, without stamping language, type, country code or token as setData
   * does.
   */
  public void addRegisterData(ServerRegisterData data) {
    this.data = data;
  }

  public void setData(ServerRegisterData data) {
    this.data = data;
    // Uses the default locale's language upper-cased; for example, "en" becomes "EN".
    this.data.setLanguage(Locale.getDefault().getLanguage().toUpperCase());
    this.data.setType("android");
    // Copies the current value, which is null if setCountryCode has not run. A later
    // setCountryCode does not reach this data.
    this.data.setCountryCode(countryCode);
    this.data.setNotificationsToken(tokenProvider.getPushToken());
  }

  public void setDeviceId(String deviceId) {
    // Writes into the stored data, so setData or addRegisterData must have run first.
    this.data.setDeviceId(deviceId);
  }

  @Override public void execute() {
    request.setData(data);
    ServerResponse response = request.execute();
    // Every response, success or failure, is wrapped in the same event type, and subscribers
    // decide what it means.
    LoginEvent event = new LoginEvent(response);
    bus.post(event);
  }

  private void initSession(AuthenticationResponse response) {
    ServerUserData data = response.getData();
    PrepaidCard prepaidCard = data.getPrepaidCard();
    int prepaidCardAmount = 0;

    // The balance defaults to 0 when there is no prepaid card or it has no balance.
    if (prepaidCard != null && prepaidCard.getBalance() != null) {
      prepaidCardAmount = prepaidCard.getBalance().getServerAmount();
    }

    sessionManager.authenticationPerformed(data.getId(), data.getProfile().getFullName(),
        data.getProfile().getName(), data.getCard().getCardNumber(), prepaidCardAmount);
  }

  public void setIndigitalId(String indigitalId) {
    this.data.setIndigitalId(indigitalId);
  }

  public void setCountryCode(String countryCode) {
    this.countryCode = countryCode;
  }

  public String getCountryCode() {
    return countryCode;
  }
}
