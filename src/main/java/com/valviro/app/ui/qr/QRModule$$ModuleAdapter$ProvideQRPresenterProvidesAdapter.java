/*
 * Supplies the base QRPresenter to a Dagger 1 graph by calling QRModule.provideQRPresenter with
 * nine dependencies. attach resolves each dependency by its string key, and getDependencies
 * exposes them to graph validation. get, which is only usable after attach, reads the current
 * value of every binding and forwards it. Unlike the other QR adapters, its fields and arguments
 * put userId before qrContent and sendQrInteractor near the end, matching this provider method's
 * own parameter list.
 */
package com.valviro.app.ui.qr;

import com.valviro.app.domain.interactors.GenerateQRInteractor;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.IntPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.SendQrInteractor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class QRModule$$ModuleAdapter$ProvideQRPresenterProvidesAdapter extends ProvidesBinding<QRPresenter> implements Provider<QRPresenter> {
  private final QRModule module;
  private Binding<Bus> bus;
  private Binding<GenerateQRInteractor> generateQRInteractor;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<IntPreference> cardTypePreference;
  private Binding<StringPreference> cardNumber;
  private Binding<StringPreference> userId;
  private Binding<StringPreference> qrContent;
  private Binding<SendQrInteractor> sendQrInteractor;
  private Binding<BooleanPreference> qrEncrypt;

  public QRModule$$ModuleAdapter$ProvideQRPresenterProvidesAdapter(QRModule module) {
    // This is a non-singleton key for QRPresenter, so each request runs provideQRPresenter anew
    // and wraps the module's single QRActivityView in a new presenter.
    super("com.valviro.app.ui.qr.QRPresenter", false, "com.valviro.app.ui.qr.QRModule", "provideQRPresenter");
    this.module = module;
    // Library mode exempts this binding from being reported as unused by full-graph validation.
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", QRModule.class, getClass().getClassLoader());
    generateQRInteractor = (Binding<GenerateQRInteractor>) linker.requestBinding("com.valviro.app.domain.interactors.GenerateQRInteractor", QRModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", QRModule.class, getClass().getClassLoader());
    cardTypePreference = (Binding<IntPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.CardType()/com.torravio.valviro.core.data.preferences.IntPreference", QRModule.class, getClass().getClassLoader());
    cardNumber = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.CardNumber()/com.torravio.valviro.core.data.preferences.StringPreference", QRModule.class, getClass().getClassLoader());
    // The UserId prefix is what separates this StringPreference from the CardNumber and QrContent
    // ones. The Java field name plays no part in resolution.
    userId = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", QRModule.class, getClass().getClassLoader());
    qrContent = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.QrContent()/com.torravio.valviro.core.data.preferences.StringPreference", QRModule.class, getClass().getClassLoader());
    sendQrInteractor = (Binding<SendQrInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.SendQrInteractor", QRModule.class, getClass().getClassLoader());
    qrEncrypt = (Binding<BooleanPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.QrEncrypt()/com.torravio.valviro.core.data.preferences.BooleanPreference", QRModule.class, getClass().getClassLoader());
  }

  /**
   * Adds the nine bindings fetched in attach so the validator sees every dependency. Order in this
   * set has no effect on injection.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(generateQRInteractor);
    getBindings.add(interactorExecutor);
    getBindings.add(cardTypePreference);
    getBindings.add(cardNumber);
    getBindings.add(userId);
    getBindings.add(qrContent);
    getBindings.add(sendQrInteractor);
    getBindings.add(qrEncrypt);
  }

  @Override public QRPresenter get() {
    // Arguments must line up with provideQRPresenter's parameters: cardTypePreference, cardNumber,
    // userId and qrContent, then sendQrInteractor and qrEncrypt.
    return module.provideQRPresenter(bus.get(), generateQRInteractor.get(), interactorExecutor.get(), cardTypePreference.get(), cardNumber.get(), userId.get(), qrContent.get(), sendQrInteractor.get(), qrEncrypt.get());
  }
}
