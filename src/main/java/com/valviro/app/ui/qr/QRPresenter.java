/*
 * Presenter for the QR screen that starts work on background interactors and receives the results
 * as Otto events. generateQR configures the shared generation interactor and runs it; generatedQR
 * then stores the produced content in a preference and passes the bitmap to the view. sendQrData
 * later reads that stored content, so a send uses the most recently saved content. The event
 * methods fire only while the presenter is registered on the bus, between resume and pause.
 */
package com.valviro.app.ui.qr;

import com.valviro.app.data.qr.QrData;
import com.valviro.app.domain.interactors.GenerateQRInteractor;
import com.valviro.app.domain.interactors.events.QRGeneratedEvent;
import com.valviro.app.ui.utils.EuroVIPSCategoryUtils;
import com.torravio.valviro.core.data.CardTypeEnum;
import com.torravio.valviro.core.data.SendQrData;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.IntPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.CardNumber;
import com.torravio.valviro.core.data.preferences.annotations.CardType;
import com.torravio.valviro.core.data.preferences.annotations.QrContent;
import com.torravio.valviro.core.data.preferences.annotations.QrEncrypt;
import com.torravio.valviro.core.data.preferences.annotations.UserId;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.SendQrInteractor;
import com.torravio.valviro.core.interactors.events.SendQrEvent;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class QRPresenter {

    private Bus bus;
    private GenerateQRInteractor generateQRInteractor;
    protected InteractorExecutor interactorExecutor;
    private StringPreference cardNumberPreference;
    private IntPreference cardTypePreference;
    private StringPreference qrContent;
    private BooleanPreference qrEncrypt;

    private final SendQrInteractor sendQrInteractor;
    private final StringPreference userId;

    protected QRActivityView view;

    @Inject
    public QRPresenter(Bus bus, GenerateQRInteractor generateQRInteractor,
                       InteractorExecutor interactorExecutor, @CardNumber StringPreference cardNumberPreference, @UserId StringPreference userid,
                       @CardType IntPreference cardTypePreference, @QrContent StringPreference qrContent,
                       SendQrInteractor sendQrInteractor, QRActivityView view, @QrEncrypt BooleanPreference qrEncrypt) {

        this.bus = bus;
        this.generateQRInteractor = generateQRInteractor;
        this.interactorExecutor = interactorExecutor;
        this.cardNumberPreference = cardNumberPreference;
        this.userId = userid;
        this.cardTypePreference = cardTypePreference;
        this.qrContent = qrContent;
        this.sendQrInteractor = sendQrInteractor;
        this.view = view;
        this.qrEncrypt = qrEncrypt;
    }

    public String getCardNumber(){
        return cardNumberPreference.get();
    }

    //****************************
    //QR Interaction methods
    //****************************

    protected void generateQR(QrData qrData, int qrSize, int htmlSize) {
        generateQRInteractor.setQrData(qrData);
        generateQRInteractor.setWidth(qrSize);
        generateQRInteractor.setHeight(htmlSize);
        generateQRInteractor.setEncrypt(qrEncrypt.get());
        interactorExecutor.execute(generateQRInteractor);
    }

    @Subscribe
    public void generatedQR(QRGeneratedEvent qrGeneratedEvent) {
        // A null bitmap is the failure signal; content is saved only when a bitmap exists.
        if (qrGeneratedEvent.getQr() != null) {
            saveQrContent(qrGeneratedEvent.getQrContent());
            view.onQRGenerated(qrGeneratedEvent.getQr());
        } else {
            view.onQRGeneratedError();
        }
    }

    private void saveQrContent(String qrContent) {
        this.qrContent.set(qrContent);
    }

    //****************************
    //Send Qr Interaction methods
    //****************************
    public void sendQrData(String qrContentWithoutCardNumber) {
        // Progress is hidden only on the success path of onQrSent.
        view.showProgress();
        // Pairs the stored full content with the caller's version that lacks the card number.
        SendQrData sendQrData = new SendQrData(qrContent.get(), qrContentWithoutCardNumber);
        // The user id is read fresh from its preference on each send and passed to setData.
        sendQrInteractor.setData(userId.get());
        sendQrInteractor.setSendQrData(sendQrData);
        interactorExecutor.execute(sendQrInteractor);
    }

    @Subscribe
    public void onQrSent(SendQrEvent onQrSentEvent) {
        // On failure the view receives the response's error and message through
        // onServerErrorReceived; hideProgress is not called on that path here.
        if (onQrSentEvent.getResponse().isSuccess()) {
            view.hideProgress();
            view.onQrSent();
        } else {
            view.onServerErrorReceived(onQrSentEvent.getResponse().getError(), onQrSentEvent.getResponse().getMessage());
        }
    }

    public CardTypeEnum getCategory() {
        // The stored card-type code is mapped to a category enum by the utility.
        int code = cardTypePreference.get();
        return EuroVIPSCategoryUtils.getCategoryFromCode(code);
    }

    public void resume() {
        // Guarding null keeps resume and pause from failing when no bus was supplied.
        if (bus!=null){
            bus.register(this);
        }
    }

    public void pause() {
        // Otto throws when asked to unregister an object that is not registered, so pause should
        // follow a matching resume.
        if (bus!=null){
            bus.unregister(this);
        }
    }
}
