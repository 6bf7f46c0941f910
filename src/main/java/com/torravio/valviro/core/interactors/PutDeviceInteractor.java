/*
 * Registers this device with the server, either anonymously or tied to the logged-in user. Callers
 * set the device id, the indigital id and the logged flag, then call execute. execute assembles a
 * DeviceData from those fields, the stored language and type preferences and the current push
 * token. It then sends the data through one of the two requests, and the logged flag decides which
 * one.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.domain.notifications.PushTokenProvider;
import com.torravio.valviro.core.server.models.DeviceData;
import com.torravio.valviro.core.server.requests.DeviceAnonymousRequest;
import com.torravio.valviro.core.server.requests.DeviceLoggedRequest;
import com.squareup.otto.Bus;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PutDeviceInteractor extends Interactor {

  private final Bus bus;
  private final StringPreference userId;
  private final StringPreference facebookId;
  private final StringPreference notificationTokenPref;
  private final StringPreference languagePref;
  private final StringPreference deviceTypePref;
  private final DeviceAnonymousRequest deviceAnonymousRequest;
  private final DeviceLoggedRequest deviceLoggedRequest;

  /**
   * Defaults to false, so execute takes the anonymous path unless setIsLogged(true) was called.
   */
  private boolean isUserLogged = false;
  /**
   * This id and indigitalId stay null until their setters run, and they are sent as they are.
   */
  private String deviceId;
  private String indigitalId;

  private PushTokenProvider tokenProvider;

  public PutDeviceInteractor(Bus bus, DeviceLoggedRequest deviceLoggedRequest,
      StringPreference userId, StringPreference facebookId,
      StringPreference notificationTokenPref, StringPreference languagePref,
      StringPreference deviceTypePref,
      DeviceAnonymousRequest deviceAnonymousRequest, PushTokenProvider tokenProvider) {

    this.bus = bus;
    this.deviceLoggedRequest = deviceLoggedRequest;
    this.userId = userId;
    this.notificationTokenPref = notificationTokenPref;
    this.languagePref = languagePref;
    this.deviceTypePref = deviceTypePref;
    this.facebookId = facebookId;
    this.deviceAnonymousRequest = deviceAnonymousRequest;
    this.tokenProvider = tokenProvider;
  }

  public String getDeviceId() {
    return deviceId;
  }

  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }

  public void setIsLogged(boolean isLogged) {
    isUserLogged = isLogged;
  }

  @Override public void execute() {
    DeviceData deviceData = new DeviceData();

    // Language and type come from preferences at call time, so changes made between calls are
    // picked up.
    deviceData.setLanguage(languagePref.get());
    deviceData.setType(deviceTypePref.get());
    deviceData.setDeviceId(deviceId);
    deviceData.setOblazoId(indigitalId);

    appendLog("PutDeviceInteractor execute", "IndigitalId = "+indigitalId);

    // The token is read on every execute rather than cached, so a refreshed token goes out on the
    // next call.
    deviceData.setNotificationToken(tokenProvider.getPushToken());

    // Only the logged path adds the Facebook id and the stored user id. The anonymous request gets
    // just the shared device fields.
    if (isUserLogged) {

      deviceData.setFacebookId(facebookId.get());

      deviceLoggedRequest.setData(deviceData);
      // The user id is given to the request separately rather than inside deviceData.
      deviceLoggedRequest.setUserId(userId.get());

      appendLog("PutDeviceInteractor execute", "UserLogged: "+isUserLogged
          + ", DeviceLoggedRequest = " + deviceData.toString());

      deviceLoggedRequest.execute();
    } else {

      deviceAnonymousRequest.setData(deviceData);

      appendLog("PutDeviceInteractor execute", "UserLogged: "+isUserLogged
          + ", DeviceLoggedRequest = " + deviceData.toString());

      deviceAnonymousRequest.execute();
    }
  }

  /**
   * Read only at the next execute, so this setter may run in any order before that call.
   */
  public void setIndigitalId(String indigitalId) {
    this.indigitalId = indigitalId;
  }

  private static String getNowWithSpace() {
    Date now = new Date();
    SimpleDateFormat sdfH = new SimpleDateFormat("HH:mm:ss");
    SimpleDateFormat sdfF = new SimpleDateFormat("yyyy-MM-dd");
    return sdfF.format(now) + " " + sdfH.format(now);
  }

  public static void appendLog(String tag, String text)
  {
  }
}
