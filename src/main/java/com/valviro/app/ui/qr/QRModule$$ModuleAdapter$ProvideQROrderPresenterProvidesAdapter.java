/*
 * Supplies QrOrderPresenter objects to a Dagger 1 object graph by forwarding to
 * QRModule.provideQROrderPresenter. The linker first calls attach, which looks up one binding per
 * argument of that method. It then reads getDependencies to validate the graph. Only after linking
 * does it call get, which asks each binding for its value and hands the nine values to the module.
 * The binding fields are null until attach runs, so get cannot be used on an unlinked adapter.
 */
package com.valviro.app.ui.qr;

import com.valviro.app.domain.interactors.GenerateQRInteractor;
import com.valviro.app.ui.order.order_list_detail.order_qr.QrOrderPresenter;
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

public final class QRModule$$ModuleAdapter$ProvideQROrderPresenterProvidesAdapter extends ProvidesBinding<QrOrderPresenter> implements Provider<QrOrderPresenter> {
  private final QRModule module;
  private Binding<Bus> bus;
  private Binding<GenerateQRInteractor> generateQRInteractor;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<SendQrInteractor> sendQrInteractor;
  private Binding<IntPreference> cardTypePreference;
  private Binding<StringPreference> cardNumber;
  private Binding<StringPreference> qrContent;
  private Binding<StringPreference> userId;
  private Binding<BooleanPreference> qrEncrypt;

  public QRModule$$ModuleAdapter$ProvideQROrderPresenterProvidesAdapter(QRModule module) {
    // Passing false makes this a non-singleton binding, so each get call runs the module method
    // again and returns a fresh presenter. The last two strings identify the module class and the
    // method that provide it.
    super("com.valviro.app.ui.order.order_list_detail.order_qr.QrOrderPresenter", false, "com.valviro.app.ui.qr.QRModule", "provideQROrderPresenter");
    this.module = module;
    // Library mode keeps Dagger's full-graph check from flagging this binding as unused when no
    // injected class asks for a QrOrderPresenter.
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", QRModule.class, getClass().getClassLoader());
    generateQRInteractor = (Binding<GenerateQRInteractor>) linker.requestBinding("com.valviro.app.domain.interactors.GenerateQRInteractor", QRModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", QRModule.class, getClass().getClassLoader());
    sendQrInteractor = (Binding<SendQrInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.SendQrInteractor", QRModule.class, getClass().getClassLoader());
    // A qualified key has the form "@Annotation()/Type", so this resolves only to the
    // IntPreference bound under CardType, not to any other IntPreference in the graph.
    cardTypePreference = (Binding<IntPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.CardType()/com.torravio.valviro.core.data.preferences.IntPreference", QRModule.class, getClass().getClassLoader());
    cardNumber = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.CardNumber()/com.torravio.valviro.core.data.preferences.StringPreference", QRModule.class, getClass().getClassLoader());
    qrContent = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.QrContent()/com.torravio.valviro.core.data.preferences.StringPreference", QRModule.class, getClass().getClassLoader());
    userId = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", QRModule.class, getClass().getClassLoader());
    qrEncrypt = (Binding<BooleanPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.QrEncrypt()/com.torravio.valviro.core.data.preferences.BooleanPreference", QRModule.class, getClass().getClassLoader());
  }

  /**
   * Reports the same nine bindings attach requested so the graph validator can follow them.
   * injectMembersBindings is left untouched because the presenter is built by the module method,
   * not by field injection.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(generateQRInteractor);
    getBindings.add(interactorExecutor);
    getBindings.add(sendQrInteractor);
    getBindings.add(cardTypePreference);
    getBindings.add(cardNumber);
    getBindings.add(qrContent);
    getBindings.add(userId);
    getBindings.add(qrEncrypt);
  }

  @Override public QrOrderPresenter get() {
    // Values must follow provideQROrderPresenter's parameter order. cardNumber, qrContent and
    // userId are all StringPreference, so swapping them here would still compile.
    return module.provideQROrderPresenter(bus.get(), generateQRInteractor.get(), interactorExecutor.get(), sendQrInteractor.get(), cardTypePreference.get(), cardNumber.get(), qrContent.get(), userId.get(), qrEncrypt.get());
  }
}
