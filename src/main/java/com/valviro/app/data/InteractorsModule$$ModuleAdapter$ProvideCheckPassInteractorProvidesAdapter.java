/*
 * Supplies a CheckPassInteractor to a Dagger 1 graph by calling
 * InteractorsModule.provideCheckPassInteractor with the Bus, a LoginRequest and a card-number
 * string preference. attach resolves the three bindings from their key strings. getDependencies
 * reports them to the graph. get fetches one instance of each and passes them to the module.
 * attach must run first, since each binding field is null until then.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.CheckPassInteractor;
import com.torravio.valviro.core.server.requests.LoginRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.ProvidesBinding} implementation for {@link
 * com.valviro.app.data.InteractorsModule#provideCheckPassInteractor}.
 */
public final class InteractorsModule$$ModuleAdapter$ProvideCheckPassInteractorProvidesAdapter extends ProvidesBinding<CheckPassInteractor> implements Provider<CheckPassInteractor> {
  private final InteractorsModule module;

  private Binding<Bus> bus;

  private Binding<LoginRequest> loginRequest;

  /**
   * This field is a StringPreference selected by the CardNumber qualifier in its key. It is
   * distinct from other StringPreference bindings such as language or country.
   */
  private Binding<StringPreference> cardNumber;

  public InteractorsModule$$ModuleAdapter$ProvideCheckPassInteractorProvidesAdapter(InteractorsModule module) {
    // The false flag keeps the binding non-singleton, so each get() builds a new interactor.
    super("com.torravio.valviro.core.interactors.CheckPassInteractor", false, "com.valviro.app.data.InteractorsModule", "provideCheckPassInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    // The AuthenticationInteractor adapter requests the same LoginRequest key, so both interactors
    // draw from one LoginRequest binding.
    loginRequest = (Binding<LoginRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.LoginRequest", InteractorsModule.class, getClass().getClassLoader());
    cardNumber = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.CardNumber()/com.torravio.valviro.core.data.preferences.StringPreference", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(loginRequest);
    getBindings.add(cardNumber);
  }

  @Override
  public CheckPassInteractor get() {
    // Arguments follow the module method's order: Bus, request, then the card-number preference.
    return module.provideCheckPassInteractor(bus.get(), loginRequest.get(), cardNumber.get());
  }
}
