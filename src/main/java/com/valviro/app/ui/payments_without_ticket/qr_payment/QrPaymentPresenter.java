/*
 * Builds the data for a payment QR and generates it in two steps. A create call packs the payment
 * data, card number and amount into a QrPaymentData and parks it with the requested size, then
 * asks the executor to run the date interactor. When a DateEvent arrives on the Otto bus, the
 * parked request gets the server date and is passed to the base generateQR. The pendingPaymentData
 * field is the state shared between the two steps.
 */
package com.valviro.app.ui.payments_without_ticket.qr_payment;

import com.valviro.app.data.PayTotalData;
import com.valviro.app.data.PaymentDataEmployee;
import com.valviro.app.data.PaymentDataUser;
import com.valviro.app.data.qr.QrPaymentData;
import com.valviro.app.domain.interactors.GenerateQRInteractor;
import com.valviro.app.ui.qr.QRActivityView;
import com.valviro.app.ui.qr.QRPresenter;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.IntPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.CardNumber;
import com.torravio.valviro.core.data.preferences.annotations.CardType;
import com.torravio.valviro.core.data.preferences.annotations.QrContent;
import com.torravio.valviro.core.data.preferences.annotations.QrEncrypt;
import com.torravio.valviro.core.data.preferences.annotations.UserId;
import com.torravio.valviro.core.interactors.DateInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.SendQrInteractor;
import com.torravio.valviro.core.interactors.events.DateEvent;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import com.torravio.valviro.core.data.exceptions.CustomParseDateException;

import javax.inject.Inject;

public class QrPaymentPresenter extends QRPresenter {

  private PendingQrPaymentData pendingPaymentData;

  /**
   * Kept here because the superclass constructor does not take it. loadDateFromServer runs it.
   */
  private DateInteractor dateInteractor;

  @Inject public QrPaymentPresenter(Bus bus, GenerateQRInteractor generateQRInteractor,
      InteractorExecutor interactorExecutor, DateInteractor dateInteractor,
      SendQrInteractor sendQrInteractor, @CardNumber StringPreference cardNumber,
      @UserId StringPreference userId, @CardType IntPreference cardType,
      @QrContent StringPreference qrContent, QRActivityView view, @QrEncrypt BooleanPreference qrEncrypt) {
    super(bus, generateQRInteractor, interactorExecutor, cardNumber, userId, cardType, qrContent, sendQrInteractor, view, qrEncrypt);
    this.dateInteractor = dateInteractor;
  }

  public void createUserPaymentQR(PaymentDataUser paymentDataUser, int width, int height) {
    QrPaymentData data = new QrPaymentData(paymentDataUser, getCardNumber());
    // The pending entry holds the same QrPaymentData object, so the amount set below still reaches
    // the QR.
    pendingPaymentData = new PendingQrPaymentData(data, width, height);
    PayTotalData payTotalData = paymentDataUser.getPayTotalData();
    // The prepaid or one-click amount is set only when not paying everything and the total is
    // positive. For example, a payAll request or a zero total leaves it unset.
    if (!payTotalData.isPayAll()){
      if (payTotalData.getTotal().isPositive()){
        data.setPrepaidCardOrOneClickAmount(payTotalData.getTotal().getViewAmount());
      }
    }
    loadDateFromServer();
  }

  public void createEmployeePaymentQR(PaymentDataEmployee paymentDataEmployee, int width, int height) {
    QrPaymentData data = new QrPaymentData(paymentDataEmployee, getCardNumber());
    PayTotalData payTotalData = paymentDataEmployee.getPayTotalData();
    if (!payTotalData.isPayAll()){
      // Here the amount is set whenever payAll is false. An EMPLOYEFEE ticket puts it in the
      // employee card field, and any other ticket type puts it in the prepaid or one-click field.
      switch (payTotalData.getPaymentTicketType()){
        case EMPLOYEFEE:
          data.setEmployeeCard(payTotalData.getTotal().getViewAmount());
          break;
        default:
          data.setPrepaidCardOrOneClickAmount(payTotalData.getTotal().getViewAmount());
          break;
      }
    }
    // If another create call comes before the date arrives, it replaces this entry, so only the
    // newest request produces a QR.
    pendingPaymentData = new PendingQrPaymentData(data, width, height);
    loadDateFromServer();
  }

  public void loadDateFromServer() {
    interactorExecutor.execute(dateInteractor);
  }

  @Subscribe
  public void onDateObtained(DateEvent dateEvent) {
    // A date event with no request pending, such as one arriving after a QR was already made, is
    // ignored.
    if (pendingPaymentData == null) {
      return;
    }
    try {
      pendingPaymentData.data.setDate(dateEvent.getTimestamp());
      generateQR(pendingPaymentData.data, pendingPaymentData.width, pendingPaymentData.height);
      // Clearing the request after generation keeps further date events from producing the QR
      // again.
      pendingPaymentData = null;
    } catch (CustomParseDateException e) {
      // On a parse failure the request stays pending, and a later DateEvent can still complete
      // it.
      e.printStackTrace();
    }
  }

  /**
   * Classe de dades que ajuda a la gestió de peticions asíncrones.
   *
   * Emmagatzemem els paràmetres de la petició per a poder-la partir en dues parts:
   *   - Petició de la data del servidor.
   *   - Generació del QR.
   */
  private final class PendingQrPaymentData {
    QrPaymentData data;
    int width;
    int height;

    public PendingQrPaymentData(QrPaymentData data, int width, int height) {
      this.data = data;
      this.width = width;
      this.height = height;
    }
  }
}
