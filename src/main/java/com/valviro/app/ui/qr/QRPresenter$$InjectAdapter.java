/*
 * Dependency-injection binding that builds QR presenters through their constructor. attach
 * resolves ten bindings from the linker, getDependencies reports them, and get calls the
 * constructor with their values. Every dependency is a constructor argument, so nothing is placed
 * in the members-injection set. Each get call creates a new presenter, because the binding is
 * declared non-singleton.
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

import java.util.Set;

import javax.inject.Provider;

public final class QRPresenter$$InjectAdapter extends Binding<QRPresenter> implements Provider<QRPresenter> {
  private Binding<Bus> bus;
  private Binding<GenerateQRInteractor> generateQRInteractor;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<StringPreference> cardNumberPreference;
  private Binding<StringPreference> userId;
  private Binding<IntPreference> cardTypePreference;
  private Binding<StringPreference> qrContent;
  private Binding<SendQrInteractor> sendQrInteractor;
  private Binding<QRActivityView> view;
  private Binding<BooleanPreference> qrEncrypt;

  public QRPresenter$$InjectAdapter() {
    // The arguments are the provide key, the members key, the non-singleton flag and the requiring
    // class, in that order.
    super("com.valviro.app.ui.qr.QRPresenter", "members/com.valviro.app.ui.qr.QRPresenter", false, QRPresenter.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Each request passes the presenter class as the requirer and this class's loader. Keys are
    // fully qualified type names, prefixed by the qualifier annotation wherever the constructor
    // parameter carries one.
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", QRPresenter.class, getClass().getClassLoader());
    generateQRInteractor = (Binding<GenerateQRInteractor>) linker.requestBinding("com.valviro.app.domain.interactors.GenerateQRInteractor", QRPresenter.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", QRPresenter.class, getClass().getClassLoader());
    // Three string preferences share one type, so only the qualifier part of each key keeps card
    // number, user id and QR content apart.
    cardNumberPreference = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.CardNumber()/com.torravio.valviro.core.data.preferences.StringPreference", QRPresenter.class, getClass().getClassLoader());
    userId = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", QRPresenter.class, getClass().getClassLoader());
    cardTypePreference = (Binding<IntPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.CardType()/com.torravio.valviro.core.data.preferences.IntPreference", QRPresenter.class, getClass().getClassLoader());
    qrContent = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.QrContent()/com.torravio.valviro.core.data.preferences.StringPreference", QRPresenter.class, getClass().getClassLoader());
    sendQrInteractor = (Binding<SendQrInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.SendQrInteractor", QRPresenter.class, getClass().getClassLoader());
    // The view is resolved from the graph as well, so a binding for QRActivityView has to exist in
    // the graph this presenter is built from.
    view = (Binding<QRActivityView>) linker.requestBinding("com.valviro.app.ui.qr.QRActivityView", QRPresenter.class, getClass().getClassLoader());
    qrEncrypt = (Binding<BooleanPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.QrEncrypt()/com.torravio.valviro.core.data.preferences.BooleanPreference", QRPresenter.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All ten go in the get set because get needs every value at construction time.
    getBindings.add(bus);
    getBindings.add(generateQRInteractor);
    getBindings.add(interactorExecutor);
    getBindings.add(cardNumberPreference);
    getBindings.add(userId);
    getBindings.add(cardTypePreference);
    getBindings.add(qrContent);
    getBindings.add(sendQrInteractor);
    getBindings.add(view);
    getBindings.add(qrEncrypt);
  }

  @Override
  public QRPresenter get() {
    // Argument order must match the constructor's parameter order exactly. Swapping two same-typed
    // preferences, such as card number and QR content, would still compile but would hand the
    // presenter the wrong values.
    return new QRPresenter(bus.get(), generateQRInteractor.get(), interactorExecutor.get(), cardNumberPreference.get(), userId.get(), cardTypePreference.get(), qrContent.get(), sendQrInteractor.get(), view.get(), qrEncrypt.get());
  }

}
