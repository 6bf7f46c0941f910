/*
 * Logs a user in, records the session, then loads personal data before announcing success. setData
 * must come first, because setDeviceId, setIndigitalId and execute all write into the stored
 * ServerLoginData. On a successful login the session manager and preferences receive the user,
 * balance, ownership, country, PayPal flag, document id, member type and one-click flag. A
 * LoginEvent with the mapped user is then posted. A failed login, or a personal-data request that
 * fails or returns another data type, posts a LoginEvent holding only that response.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.Amount;
import com.torravio.valviro.core.data.UserData;
import com.torravio.valviro.core.data.UserType;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.domain.mappers.ServerUserMapper;
import com.torravio.valviro.core.domain.notifications.PushTokenProvider;
import com.torravio.valviro.core.interactors.events.LoginEvent;
import com.torravio.valviro.core.server.models.ServerLoginData;
import com.torravio.valviro.core.server.models.ServerRegisterNoPartnerData;
import com.torravio.valviro.core.server.models.ServerUserData;
import com.torravio.valviro.core.server.requests.AuthenticationRequest;
import com.torravio.valviro.core.server.requests.PersonalDataRequest;
import com.torravio.valviro.core.server.responses.AuthenticationResponse;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import java.util.Locale;

public class AuthenticationInteractor extends Interactor {

  private AuthenticationRequest request;
  private PersonalDataRequest requestPersonalData;
  private Bus bus;
  private SessionManager sessionManager;
  private PushTokenProvider tokenProvider;
  private ServerUserMapper serverUserMapper;
  private ServerLoginData data;
  private BooleanPreference isOwnerShipPreference;
  private StringPreference language;
  private final StringPreference countryPref;

  public AuthenticationInteractor(Bus bus, AuthenticationRequest request,
      PersonalDataRequest requestPersonalData, SessionManager sessionManager,
      PushTokenProvider tokenProvider, ServerUserMapper serverUserMapper,
      BooleanPreference isOwnerShipPreference, StringPreference language, StringPreference countryPref) {
    this.requestPersonalData = requestPersonalData;
    this.request = request;
    this.bus = bus;
    this.sessionManager = sessionManager;
    this.tokenProvider = tokenProvider;
    this.serverUserMapper = serverUserMapper;
    this.isOwnerShipPreference = isOwnerShipPreference;
    this.language = language;
    this.countryPref = countryPref;
  }

  public void setData(ServerLoginData data) {
    this.data = data;
    // Both values come from the default locale's country code, not its language. The preference
    // stores it upper-cased, and the login data gets it as returned.
    language.set(Locale.getDefault().getCountry().toUpperCase());
    this.data.setLanguage(Locale.getDefault().getCountry());
    this.data.setType("android");
  }

  public void setDeviceId(String deviceId) {
    data.setDeviceId(deviceId);
  }

  @Override public void execute() {

    // The push token is read at execute time, so each login sends the token current at that
    // moment.
    data.setNotificationsToken(tokenProvider.getPushToken());

    request.setData(data);
    ServerResponse response = request.execute();
    if (response.isSuccess()) {

      AuthenticationResponse authenticationResponse = (AuthenticationResponse) response;
      ServerUserData serverUserData = authenticationResponse.getData();
      UserData userData = serverUserMapper.mapFromUserResponse(serverUserData);

      //saving user data
      Amount balance = new Amount(0);

      // Balance starts at zero and is replaced by the prepaid card balance when a prepaid card
      // exists. If that balance is null, -1 is stored instead of its server amount.
      if (userData.getPrepaidCard() != null) {
        balance = userData.getPrepaidCard().getBalance();
      }

      sessionManager.setTicketAssociated(serverUserData.getAssociatedTicket());
      // The id, profile string and name, card number and balance are read straight from the raw
      // response and stored together as the authenticated session.
      sessionManager.authenticationPerformed(authenticationResponse.getData().getId(),
          authenticationResponse.getData().getProfile().toString(),
          authenticationResponse.getData().getProfile().getName(),
          authenticationResponse.getData().getCard().getCardNumber(),
          balance != null ? balance.getServerAmount() : -1);

      // Ownership goes into a BooleanPreference rather than into the SessionManager.
      saveOwnership(userData.getCard().isOwnership());
      sessionManager.setCountry(serverUserData.getCountry());
      sessionManager.setPayPalEnabled(userData.isPaypalEnabled());

      // The second request uses the id just returned. The session is already recorded by now, so
      // if this request fails, the event carries only the personal-data response.
      requestPersonalData.setUserId(authenticationResponse.getData().getId());
      ServerResponse responsePersonalData = requestPersonalData.execute();
      if (!responsePersonalData.isSuccess()
          || !(responsePersonalData.getData() instanceof ServerRegisterNoPartnerData)) {
        bus.post(new LoginEvent(responsePersonalData));
        return;
      }

      // The personal data response holds a ServerRegisterNoPartnerData, whose document id must be
      // non-null, or the checks below throw.
      ServerRegisterNoPartnerData server = (ServerRegisterNoPartnerData) responsePersonalData.getData();
      // The real document id is stored first and may be overwritten with "-" below.
      sessionManager.setDocumentId(server.getDocumentId());

      // Incomplete personal data is flagged with a "-" document id
      if (server.getDocumentId().contains("-") ||
          "".equals(server.getName()) ||
          "".equals(server.getSurname1()) ||
          "".equals(server.getMobile()) ||
          "".equals(server.getAddressStreetNumber()) ||
          "".equals(server.getAddressStreetName())) {
          // For example, a document id of "X-1" or an empty surname both leave "-" as the stored
          // id. A null field does not trigger this, because "".equals(null) is false.
          sessionManager.setDocumentId("-");
      }
      // Without a card, the member type falls back to the code of UserType.USER.
      if (serverUserData.getCard() != null)
        sessionManager.setMemberType(serverUserData.getCard().getMemberUser());
      else
        sessionManager.setMemberType(UserType.USER.getCode());

      sessionManager.setOneClick(serverUserData.hasOneClick());
      // The success event carries the original login response, not the personal-data response.
      bus.post(new LoginEvent(response, userData));
    } else {
      bus.post(new LoginEvent(response));
    }
  }

  private void saveOwnership(boolean ownership) {
    isOwnerShipPreference.set(ownership);
  }

  /**
   * Like setDeviceId, this writes into the login data and throws NullPointerException if setData
   * has not run.
   */
  public void setIndigitalId(String indigitalId) {
    data.setIndigitalId(indigitalId);
  }
}
