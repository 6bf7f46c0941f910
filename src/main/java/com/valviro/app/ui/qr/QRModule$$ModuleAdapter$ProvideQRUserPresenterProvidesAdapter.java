/*
 * Supplies QrUserPresenter objects to a Dagger 1 graph through QRModule.provideQRUserPresenter,
 * the widest of the QR providers with twelve dependencies. Besides the bus, interactors and card
 * and QR preferences shared with the other presenters, it also pulls the stored user name, a
 * SessionManager and a user-type preference. The linker calls attach to fill the binding fields
 * and getDependencies to validate them. It calls get afterwards to gather all twelve values and
 * call the module. Before attach the fields are null.
 */
package com.valviro.app.ui.qr;

import com.valviro.app.domain.interactors.GenerateQRInteractor;
import com.valviro.app.ui.authentication.qr_user_card.QrUserPresenter;
import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.IntPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.domain.SessionManager;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.SendQrInteractor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class QRModule$$ModuleAdapter$ProvideQRUserPresenterProvidesAdapter extends ProvidesBinding<QrUserPresenter> implements Provider<QrUserPresenter> {
  private final QRModule module;
  private Binding<Bus> bus;
  private Binding<GenerateQRInteractor> generateQRInteractor;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<SendQrInteractor> sendQrInteractor;
  private Binding<IntPreference> cardTypePreference;
  private Binding<StringPreference> userName;
  private Binding<StringPreference> cardNumber;
  private Binding<StringPreference> qrContent;
  private Binding<StringPreference> userId;
  private Binding<SessionManager> sessionManager;
  private Binding<IntPreference> userTypePref;
  private Binding<BooleanPreference> qrEncrypt;

  public QRModule$$ModuleAdapter$ProvideQRUserPresenterProvidesAdapter(QRModule module) {
    // false marks the binding as not singleton, so every injection point asking for
    // QrUserPresenter receives its own instance from a fresh module call.
    super("com.valviro.app.ui.authentication.qr_user_card.QrUserPresenter", false, "com.valviro.app.ui.qr.QRModule", "provideQRUserPresenter");
    this.module = module;
    // With the library flag, the binding may go unused in a full graph without Dagger reporting
    // it.
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", QRModule.class, getClass().getClassLoader());
    generateQRInteractor = (Binding<GenerateQRInteractor>) linker.requestBinding("com.valviro.app.domain.interactors.GenerateQRInteractor", QRModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", QRModule.class, getClass().getClassLoader());
    sendQrInteractor = (Binding<SendQrInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.SendQrInteractor", QRModule.class, getClass().getClassLoader());
    cardTypePreference = (Binding<IntPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.CardType()/com.torravio.valviro.core.data.preferences.IntPreference", QRModule.class, getClass().getClassLoader());
    // The Username qualifier names a StringPreference that none of the other QR presenter adapters
    // request.
    userName = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.Username()/com.torravio.valviro.core.data.preferences.StringPreference", QRModule.class, getClass().getClassLoader());
    cardNumber = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.CardNumber()/com.torravio.valviro.core.data.preferences.StringPreference", QRModule.class, getClass().getClassLoader());
    qrContent = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.QrContent()/com.torravio.valviro.core.data.preferences.StringPreference", QRModule.class, getClass().getClassLoader());
    userId = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", QRModule.class, getClass().getClassLoader());
    // SessionManager is requested without a qualifier, so whatever unqualified SessionManager
    // binding the graph holds is used.
    sessionManager = (Binding<SessionManager>) linker.requestBinding("com.torravio.valviro.core.domain.SessionManager", QRModule.class, getClass().getClassLoader());
    // This is the second IntPreference after cardTypePreference, and only the UserTypePref prefix
    // keeps the two apart, so both keys must stay distinct.
    userTypePref = (Binding<IntPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserTypePref()/com.torravio.valviro.core.data.preferences.IntPreference", QRModule.class, getClass().getClassLoader());
    qrEncrypt = (Binding<BooleanPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.QrEncrypt()/com.torravio.valviro.core.data.preferences.BooleanPreference", QRModule.class, getClass().getClassLoader());
  }

  /**
   * Reports all twelve bindings. Any binding requested in attach but missing here escapes the
   * validator's dependency walk.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(generateQRInteractor);
    getBindings.add(interactorExecutor);
    getBindings.add(sendQrInteractor);
    getBindings.add(cardTypePreference);
    getBindings.add(userName);
    getBindings.add(cardNumber);
    getBindings.add(qrContent);
    getBindings.add(userId);
    getBindings.add(sessionManager);
    getBindings.add(userTypePref);
    getBindings.add(qrEncrypt);
  }

  @Override public QrUserPresenter get() {
    // Order mirrors provideQRUserPresenter: userName comes sixth, between cardTypePreference and
    // cardNumber, and sessionManager and userTypePref precede qrEncrypt. The two IntPreference
    // values and the four StringPreference values would compile in any order among themselves.
    return module.provideQRUserPresenter(bus.get(), generateQRInteractor.get(), interactorExecutor.get(), sendQrInteractor.get(), cardTypePreference.get(), userName.get(), cardNumber.get(), qrContent.get(), userId.get(), sessionManager.get(), userTypePref.get(), qrEncrypt.get());
  }
}
