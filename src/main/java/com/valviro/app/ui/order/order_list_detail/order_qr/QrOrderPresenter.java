/*
 * Presenter for the order QR screen: it builds a QrOrderData from the stored card number plus a
 * ticket id and hands it to the base class's QR generation at the requested size.
 */
package com.valviro.app.ui.order.order_list_detail.order_qr;

import com.valviro.app.data.qr.QrOrderData;
import com.valviro.app.domain.interactors.GenerateQRInteractor;
import com.valviro.app.ui.qr.QRActivityView;
import com.valviro.app.ui.qr.QRPresenter;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.IntPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.CardNumber;
import com.torravio.valviro.core.data.preferences.annotations.QrContent;
import com.torravio.valviro.core.data.preferences.annotations.QrEncrypt;
import com.torravio.valviro.core.data.preferences.annotations.UserId;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.SendQrInteractor;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class QrOrderPresenter extends QRPresenter {

  @Inject @SuppressWarnings("unused") public QrOrderPresenter(Bus bus,
      GenerateQRInteractor generateQRInteractor, InteractorExecutor interactorExecutor,
      SendQrInteractor sendQrInteractor, @CardNumber StringPreference cardNumberPreference,
      @UserId StringPreference userIdPreference, @QrContent StringPreference qrContentPreference,
      IntPreference cardTypePreference, QRActivityView view,
      @QrEncrypt BooleanPreference qrEncryptPreference) {

    // The base constructor wants cardTypePreference before qrContentPreference and
    // sendQrInteractor after them, unlike this one; the adjacent cardNumber and userId
    // StringPreferences would still compile if swapped, so match them by name.
    super(bus, generateQRInteractor, interactorExecutor, cardNumberPreference, userIdPreference,
        cardTypePreference, qrContentPreference, sendQrInteractor, view, qrEncryptPreference);
  }

  public void createOrderQR(int qrWidth, int qrHeight, String ticketId) {
    QrOrderData qrData = new QrOrderData(getCardNumber());
    // ticketId is set as given, including null when QrOrderActivity's intent lacks the extra.
    qrData.setTicketId(ticketId);
    generateQR(qrData, qrWidth, qrHeight);
  }
}
