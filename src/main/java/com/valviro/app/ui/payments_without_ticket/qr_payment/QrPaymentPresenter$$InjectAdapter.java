/*
 * Builds and injects QrPaymentPresenter for the Dagger 1 object graph. attach looks up one binding
 * per constructor argument plus a members binding for the QRPresenter superclass, and
 * getDependencies reports them so the graph can be checked. get then constructs the presenter from
 * those bindings and runs superclass member injection. attach must run before get or
 * injectMembers, because until then every binding field is null.
 */
package com.valviro.app.ui.payments_without_ticket.qr_payment;

import com.valviro.app.domain.interactors.GenerateQRInteractor;
import com.valviro.app.ui.qr.QRActivityView;
import com.valviro.app.ui.qr.QRPresenter;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.IntPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.DateInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.SendQrInteractor;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class QrPaymentPresenter$$InjectAdapter extends Binding<QrPaymentPresenter>
        implements Provider<QrPaymentPresenter>, MembersInjector<QrPaymentPresenter> {
    /**
     * There is one binding per constructor parameter, and attach fills each field.
     */
    private Binding<Bus> bus;
    private Binding<GenerateQRInteractor> generateQRInteractor;
    private Binding<InteractorExecutor> interactorExecutor;
    private Binding<DateInteractor> dateInteractor;
    private Binding<SendQrInteractor> sendQrInteractor;
    private Binding<StringPreference> cardNumberPreference;
    private Binding<StringPreference> userId;
    private Binding<IntPreference> cardTypePreference;
    private Binding<StringPreference> qrContent;
    private Binding<QRActivityView> view;
    private Binding<BooleanPreference> qrEncrypt;
    private Binding<QRPresenter> supertype;

    /**
     * The two keys name this class for provision and for members injection. The false flag marks
     * the binding as not a singleton.
     */
    public QrPaymentPresenter$$InjectAdapter() {
        super("com.valviro.app.ui.payments_without_ticket.qr_payment.QrPaymentPresenter", "members/com.valviro.app.ui.payments_without_ticket.qr_payment.QrPaymentPresenter", false, QrPaymentPresenter.class);
    }

    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", QrPaymentPresenter.class, getClass().getClassLoader());
        generateQRInteractor = (Binding<GenerateQRInteractor>) linker.requestBinding("com.valviro.app.domain.interactors.GenerateQRInteractor", QrPaymentPresenter.class, getClass().getClassLoader());
        interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", QrPaymentPresenter.class, getClass().getClassLoader());
        dateInteractor = (Binding<DateInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.DateInteractor", QrPaymentPresenter.class, getClass().getClassLoader());
        sendQrInteractor = (Binding<SendQrInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.SendQrInteractor", QrPaymentPresenter.class, getClass().getClassLoader());
        // The three StringPreference bindings share a type, so each key puts its qualifier
        // annotation (CardNumber, UserId, QrContent) in front of the type name. The CardType and
        // QrEncrypt preferences use the same form. Dropping the prefix would ask for an
        // unqualified binding instead.
        cardNumberPreference = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.CardNumber()/com.torravio.valviro.core.data.preferences.StringPreference", QrPaymentPresenter.class, getClass().getClassLoader());
        userId = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", QrPaymentPresenter.class, getClass().getClassLoader());
        cardTypePreference = (Binding<IntPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.CardType()/com.torravio.valviro.core.data.preferences.IntPreference", QrPaymentPresenter.class, getClass().getClassLoader());
        qrContent = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.QrContent()/com.torravio.valviro.core.data.preferences.StringPreference", QrPaymentPresenter.class, getClass().getClassLoader());
        view = (Binding<QRActivityView>) linker.requestBinding("com.valviro.app.ui.qr.QRActivityView", QrPaymentPresenter.class, getClass().getClassLoader());
        qrEncrypt = (Binding<BooleanPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.QrEncrypt()/com.torravio.valviro.core.data.preferences.BooleanPreference", QrPaymentPresenter.class, getClass().getClassLoader());
        // The members/ key asks for the superclass's field injector, not for a provider of
        // QRPresenter.
        supertype = (Binding<QRPresenter>) linker.requestBinding("members/com.valviro.app.ui.qr.QRPresenter", QrPaymentPresenter.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Constructor arguments go into getBindings because they are needed to create the object.
        // The supertype goes into injectMembersBindings because it only fills fields of an object
        // that already exists.
        getBindings.add(bus);
        getBindings.add(generateQRInteractor);
        getBindings.add(interactorExecutor);
        getBindings.add(dateInteractor);
        getBindings.add(sendQrInteractor);
        getBindings.add(cardNumberPreference);
        getBindings.add(userId);
        getBindings.add(cardTypePreference);
        getBindings.add(qrContent);
        getBindings.add(view);
        getBindings.add(qrEncrypt);
        injectMembersBindings.add(supertype);
    }

    @Override
    public QrPaymentPresenter get() {
        // Arguments are read in the constructor's parameter order: bus, generateQRInteractor,
        // interactorExecutor, dateInteractor, sendQrInteractor, then the card number, user id,
        // card type and qr content preferences, then view and qrEncrypt. Swapping bindings of the
        // same type, such as the three StringPreference ones, would still compile but would hand
        // the wrong preference to each parameter.
        QrPaymentPresenter result = new QrPaymentPresenter(bus.get(), generateQRInteractor.get(), interactorExecutor.get(), dateInteractor.get(), sendQrInteractor.get(), cardNumberPreference.get(), userId.get(), cardTypePreference.get(), qrContent.get(), view.get(), qrEncrypt.get());
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(QrPaymentPresenter object) {
        // The presenter declares no injected fields of its own, so member injection only delegates
        // to QRPresenter's injector.
        supertype.injectMembers(object);
    }
}
