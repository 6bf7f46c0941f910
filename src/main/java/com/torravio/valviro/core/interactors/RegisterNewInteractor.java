/*
 * Builds the data for the new registration request and submits it, then posts the server's reply
 * as a LoginEvent. setCountryCode must precede setData, which copies the code into the data.
 * setData must precede setDeviceId and setIndigitalId, which write into the stored data object.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.StreetOption;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.domain.notifications.PushTokenProvider;
import com.torravio.valviro.core.interactors.events.LoginEvent;
import com.torravio.valviro.core.server.models.ServerRegisterNewData;
import com.torravio.valviro.core.server.requests.RegisterNewRequest;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import java.util.Locale;

import javax.inject.Inject;

public class RegisterNewInteractor extends Interactor {

  private ServerRegisterNewData data;
  private Bus bus;
  private RegisterNewRequest request;
  private PushTokenProvider tokenProvider;

  private StreetOption[] streetOptions;
  private SessionManager sessionManager;
  private String countryCode;

  @Inject
  public RegisterNewInteractor(Bus bus, RegisterNewRequest request, SessionManager sessionManager,
      PushTokenProvider tokenProvider) {
    this.bus = bus;
    this.request = request;
    this.sessionManager = sessionManager;
    this.tokenProvider = tokenProvider;
  }

  /**
   * Stamps the default locale's language upper-cased, the "android" type, the current country code
   * and the push token read at this moment.
   */
  public void setData(ServerRegisterNewData data) {
    this.data = data;
    this.data.setLanguage(Locale.getDefault().getLanguage().toUpperCase());
    this.data.setType("android");
    // Null here if setCountryCode has not run; a later setCountryCode does not update this data.
    this.data.setCountryCode(countryCode);
    this.data.setNotificationsToken(tokenProvider.getPushToken());
  }

  public void setDeviceId(String deviceId) {
    // Writes into the stored data, so setData must have run first.
    this.data.setDeviceId(deviceId);
  }

  @Override public void execute() {
    request.setData(data);
    ServerResponse response = request.execute();
    // Success and failure both reach subscribers as the same event type, wrapping the raw
    // response.
    LoginEvent event = new LoginEvent(response);
    bus.post(event);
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
