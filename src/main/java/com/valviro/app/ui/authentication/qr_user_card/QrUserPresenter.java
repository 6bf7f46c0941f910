/*
 * Drives the user QR card screen on top of QRPresenter. Most dependencies go straight to the
 * superclass, and only the user-name preference, session manager and user-type preference stay
 * here for this screen's own queries. createUserQR wraps the stored card number in QrUserData and
 * hands it to the inherited generateQR, while the other methods answer view questions from
 * preferences and the session.
 */
package com.valviro.app.ui.authentication.qr_user_card;

import com.valviro.app.data.qr.QrUserData;
import com.valviro.app.domain.interactors.GenerateQRInteractor;
import com.valviro.app.ui.qr.QRActivityView;
import com.valviro.app.ui.qr.QRPresenter;
import com.torravio.valviro.core.data.UserType;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.IntPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.CardNumber;
import com.torravio.valviro.core.data.preferences.annotations.QrContent;
import com.torravio.valviro.core.data.preferences.annotations.QrEncrypt;
import com.torravio.valviro.core.data.preferences.annotations.UserId;
import com.torravio.valviro.core.data.preferences.annotations.UserTypePref;
import com.torravio.valviro.core.data.preferences.annotations.Username;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.SendQrInteractor;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class QrUserPresenter extends QRPresenter {

  private StringPreference userNamePreference;
  private SessionManager sessionManager;
  private IntPreference userTypePref;

  @Inject public QrUserPresenter(Bus bus, GenerateQRInteractor generateQRInteractor, InteractorExecutor interactorExecutor,
      SendQrInteractor sendQrInteractor,
      @CardNumber StringPreference cardNumberPreference, @Username StringPreference userNamePreference,
      @UserId StringPreference userId, @QrContent StringPreference qrContent,
      IntPreference cardTypePreference,
      SessionManager sessionManager, QRActivityView view, @UserTypePref IntPreference userTypePref,
      @QrEncrypt BooleanPreference qrEncrypt) {

    // The superclass takes its arguments in a different order than this constructor, such as
    // userId before cardTypePreference and qrContent after it. Because several arguments share a
    // type, a swap here would compile silently.
    super(bus, generateQRInteractor, interactorExecutor, cardNumberPreference, userId, cardTypePreference, qrContent, sendQrInteractor, view, qrEncrypt);

    this.userNamePreference = userNamePreference;
    this.sessionManager = sessionManager;
    this.userTypePref = userTypePref;
  }

  public String getUserName() {
    return userNamePreference.get();
  }

  public void createUserQR(int width, int height) {
    // No QR is requested when no card number is stored. For example, a null or "" card number
    // returns without calling generateQR.
    if(getCardNumber() !=null && !getCardNumber().isEmpty()){
      generateQR(new QrUserData(getCardNumber()),width,height);
    }
  }

  public boolean isScanButtonVisible() {
    // The scan button is shown only while the session manager reports an active session.
    return sessionManager.hasSession();
  }

  public boolean isEmployee() {
    // Converts the stored user-type code into a UserType, and only EMPLOYEE yields true, with
    // every other type returning false.
    UserType type = UserType.fromCode(userTypePref.get());
    switch (type) {
      case EMPLOYEE:
        return true;
      default:
        return false;
    }
  }
}
