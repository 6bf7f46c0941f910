/*
 * Declares how the QR screens obtain their presenters from Dagger 1. A QRModule is built around
 * one QRActivityView and added on top of the graph described by ActivityModule. Each provider
 * method takes the bus, interactors and qualified preferences from that graph and builds a new
 * presenter wired to the stored view. The four presenter types differ in the extra dependencies
 * they receive: a DateInteractor for payments, and user name, SessionManager and user type for the
 * user card.
 */
package com.valviro.app.ui.qr;

import com.valviro.app.domain.interactors.GenerateQRInteractor;
import com.valviro.app.ui.ActivityModule;
import com.valviro.app.ui.authentication.qr_user_card.QrUserActivity;
import com.valviro.app.ui.authentication.qr_user_card.QrUserPopupActivity;
import com.valviro.app.ui.authentication.qr_user_card.QrUserPresenter;
import com.valviro.app.ui.order.order_list_detail.order_qr.QrOrderActivity;
import com.valviro.app.ui.order.order_list_detail.order_qr.QrOrderPresenter;
import com.valviro.app.ui.payandgo.ticket.ScannerQRBaseActivity;
import com.valviro.app.ui.payments_without_ticket.qr_payment.QrPaymentActivity;
import com.valviro.app.ui.payments_without_ticket.qr_payment.QrPaymentPresenter;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.IntPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.CardNumber;
import com.torravio.valviro.core.data.preferences.annotations.CardType;
import com.torravio.valviro.core.data.preferences.annotations.QrContent;
import com.torravio.valviro.core.data.preferences.annotations.QrEncrypt;
import com.torravio.valviro.core.data.preferences.annotations.UserId;
import com.torravio.valviro.core.data.preferences.annotations.UserTypePref;
import com.torravio.valviro.core.data.preferences.annotations.Username;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.interactors.DateInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.SendQrInteractor;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

/**
 * addsTo means this module extends a graph built with ActivityModule, so Bus, the interactors and
 * the qualified preferences must come from that graph, since none are provided here. library =
 * true lets provider methods go unused without validation errors.
 */
@Module(addsTo = ActivityModule.class,
        injects = {
                QrBaseActivity.class,
                QrUserActivity.class,
                QrPaymentActivity.class,
                QrOrderActivity.class,
                QrUserPopupActivity.class,
                QrBasePopupActivity.class,
                ScannerQRBaseActivity.class,
                ScannerQRActivity.class
        },
        library = true
)
public class QRModule {

    // Set once per module instance and handed to every presenter it creates, so all presenters
    // from one QRModule share the same view.
    private final QRActivityView qrActivityView;

    // The view must be supplied here because every provider method passes it to the presenter it
    // builds.
    public QRModule(QRActivityView qrActivityView) {
        this.qrActivityView = qrActivityView;
    }

    // There is no @Singleton, so each injection gets a new QRPresenter.
    @Provides QRPresenter provideQRPresenter(Bus bus, GenerateQRInteractor generateQRInteractor, InteractorExecutor interactorExecutor,
                                       @CardType IntPreference cardTypePreference, @CardNumber StringPreference cardNumber,
                                       @UserId StringPreference userId, @QrContent StringPreference qrContent,
                                       SendQrInteractor sendQrInteractor, @QrEncrypt BooleanPreference qrEncrypt){

        // Constructor order differs from the parameter list: cardNumber and userId come before
        // cardTypePreference and qrContent. Arguments are matched by position, and the three
        // StringPreference values would compile in any order.
        return new QRPresenter(bus, generateQRInteractor, interactorExecutor, cardNumber, userId, cardTypePreference, qrContent, sendQrInteractor, qrActivityView, qrEncrypt);

    }

    @Provides QrUserPresenter provideQRUserPresenter(Bus bus, GenerateQRInteractor generateQRInteractor, InteractorExecutor interactorExecutor,
                                          SendQrInteractor sendQrInteractor,  @CardType IntPreference cardTypePreference,
                                                      @Username StringPreference userName, @CardNumber StringPreference cardNumber,
                                                      @QrContent StringPreference qrContent, @UserId StringPreference userId,
                                                      SessionManager sessionManager, @UserTypePref IntPreference userTypePref,
                                                      @QrEncrypt BooleanPreference qrEncrypt){

        // Passes thirteen values: the twelve injected ones plus qrActivityView, which goes
        // eleventh, between sessionManager and userTypePref. cardNumber precedes userName here,
        // the reverse of the parameter list.
        return new QrUserPresenter(bus, generateQRInteractor, interactorExecutor, sendQrInteractor, cardNumber,
                userName, userId, qrContent, cardTypePreference, sessionManager, qrActivityView, userTypePref, qrEncrypt);

    }

    @Provides QrPaymentPresenter provideQRPaymentPresenter(Bus bus, GenerateQRInteractor generateQRInteractor, InteractorExecutor interactorExecutor,
                                                           DateInteractor dateInteractor, SendQrInteractor sendQrInteractor,
                                                           @CardType IntPreference cardTypePreference, @CardNumber StringPreference cardNumber,
                                                           @QrContent StringPreference qrContent, @UserId StringPreference userId, @QrEncrypt BooleanPreference qrEncrypt){

        // QrPaymentPresenter takes dateInteractor right after interactorExecutor and the view just
        // before qrEncrypt, eleven arguments in all.
        return new QrPaymentPresenter(bus, generateQRInteractor, interactorExecutor, dateInteractor, sendQrInteractor, cardNumber,
                userId, cardTypePreference, qrContent, qrActivityView, qrEncrypt);

    }

    @Provides QrOrderPresenter provideQROrderPresenter(Bus bus, GenerateQRInteractor generateQRInteractor, InteractorExecutor interactorExecutor,
                                                       SendQrInteractor sendQrInteractor, @CardType IntPreference cardTypePreference,
                                                       @CardNumber StringPreference cardNumber,
                                                       @QrContent StringPreference qrContent, @UserId StringPreference userId, @QrEncrypt BooleanPreference qrEncrypt){

        // This has the same shape as the payment presenter minus dateInteractor: ten arguments,
        // with qrContent placed before cardTypePreference and qrActivityView ninth.
        return new QrOrderPresenter(bus, generateQRInteractor, interactorExecutor, sendQrInteractor, cardNumber,
                userId, qrContent, cardTypePreference, qrActivityView, qrEncrypt);

    }

}
