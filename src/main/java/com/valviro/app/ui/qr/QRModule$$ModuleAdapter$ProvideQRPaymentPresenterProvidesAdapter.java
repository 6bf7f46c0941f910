/*
 * Supplies QrPaymentPresenter objects to a Dagger 1 graph through
 * QRModule.provideQRPaymentPresenter, using the same attach, getDependencies, get sequence as the
 * other presenter adapters in this package. It needs ten bindings: the bus, three interactors
 * shared with the other QR presenters, a DateInteractor that only this presenter takes, and five
 * stored preferences picked out by qualifier. attach must finish before get, because get
 * dereferences every binding field and those fields start out null.
 */
package com.valviro.app.ui.qr;

import com.valviro.app.domain.interactors.GenerateQRInteractor;
import com.valviro.app.ui.payments_without_ticket.qr_payment.QrPaymentPresenter;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.IntPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.DateInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.SendQrInteractor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class QRModule$$ModuleAdapter$ProvideQRPaymentPresenterProvidesAdapter extends ProvidesBinding<QrPaymentPresenter> implements Provider<QrPaymentPresenter> {
  private final QRModule module;
  private Binding<Bus> bus;
  private Binding<GenerateQRInteractor> generateQRInteractor;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<DateInteractor> dateInteractor;
  private Binding<SendQrInteractor> sendQrInteractor;
  private Binding<IntPreference> cardTypePreference;
  private Binding<StringPreference> cardNumber;
  private Binding<StringPreference> qrContent;
  private Binding<StringPreference> userId;
  private Binding<BooleanPreference> qrEncrypt;

  public QRModule$$ModuleAdapter$ProvideQRPaymentPresenterProvidesAdapter(QRModule module) {
    // The key string must equal the one QRModule$$ModuleAdapter passes to
    // contributeProvidesBinding for this presenter. false means no caching, so each injection
    // builds a new QrPaymentPresenter.
    super("com.valviro.app.ui.payments_without_ticket.qr_payment.QrPaymentPresenter", false, "com.valviro.app.ui.qr.QRModule", "provideQRPaymentPresenter");
    this.module = module;
    // Marked as library so that an unrequested QrPaymentPresenter is not reported as an unused
    // binding during full-graph validation.
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", QRModule.class, getClass().getClassLoader());
    generateQRInteractor = (Binding<GenerateQRInteractor>) linker.requestBinding("com.valviro.app.domain.interactors.GenerateQRInteractor", QRModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", QRModule.class, getClass().getClassLoader());
    // This key is unqualified, so any DateInteractor binding in the graph satisfies it. The
    // preference keys below carry an annotation prefix and match only the binding with that
    // qualifier.
    dateInteractor = (Binding<DateInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.DateInteractor", QRModule.class, getClass().getClassLoader());
    sendQrInteractor = (Binding<SendQrInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.SendQrInteractor", QRModule.class, getClass().getClassLoader());
    cardTypePreference = (Binding<IntPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.CardType()/com.torravio.valviro.core.data.preferences.IntPreference", QRModule.class, getClass().getClassLoader());
    cardNumber = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.CardNumber()/com.torravio.valviro.core.data.preferences.StringPreference", QRModule.class, getClass().getClassLoader());
    // These qualified keys are the same strings the other QR presenter adapters request, so all
    // four presenters resolve to the same preference bindings.
    qrContent = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.QrContent()/com.torravio.valviro.core.data.preferences.StringPreference", QRModule.class, getClass().getClassLoader());
    userId = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", QRModule.class, getClass().getClassLoader());
    qrEncrypt = (Binding<BooleanPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.QrEncrypt()/com.torravio.valviro.core.data.preferences.BooleanPreference", QRModule.class, getClass().getClassLoader());
  }

  /**
   * Lists all ten bindings from attach. Leaving one out would hide that dependency from Dagger's
   * graph validation.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(generateQRInteractor);
    getBindings.add(interactorExecutor);
    getBindings.add(dateInteractor);
    getBindings.add(sendQrInteractor);
    getBindings.add(cardTypePreference);
    getBindings.add(cardNumber);
    getBindings.add(qrContent);
    getBindings.add(userId);
    getBindings.add(qrEncrypt);
  }

  @Override public QrPaymentPresenter get() {
    // Argument order mirrors provideQRPaymentPresenter, with dateInteractor fourth. cardNumber,
    // qrContent and userId share the StringPreference type, so a swap among them would compile and
    // pass the wrong stored values.
    return module.provideQRPaymentPresenter(bus.get(), generateQRInteractor.get(), interactorExecutor.get(), dateInteractor.get(), sendQrInteractor.get(), cardTypePreference.get(), cardNumber.get(), qrContent.get(), userId.get(), qrEncrypt.get());
  }
}
