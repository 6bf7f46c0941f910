package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.server.requests.AddRechargeToFavoriteRequest;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding binding} that builds {@link AddRechargeToFavoritesInteractor}
 * through its injectable constructor and injects its members.
 */
public final class AddRechargeToFavoritesInteractor$$InjectAdapter extends Binding<AddRechargeToFavoritesInteractor> implements MembersInjector<AddRechargeToFavoritesInteractor>, Provider<AddRechargeToFavoritesInteractor> {
  /**
   * These bindings are linked in attach() and only read afterwards.
   */
  private Binding<Bus> bus;
  private Binding<AddRechargeToFavoriteRequest> request;
  private Binding<Interactor> supertype;

  /**
   * Creates a new binding to inject members of {@link com.torravio.valviro.core.interactors.AddRechargeToFavoritesInteractor}.
   */
  public AddRechargeToFavoritesInteractor$$InjectAdapter() {
    // Provision key and members key for this class. false means a new instance is made on each
    // get().
    super("com.torravio.valviro.core.interactors.AddRechargeToFavoritesInteractor", "members/com.torravio.valviro.core.interactors.AddRechargeToFavoritesInteractor", false, AddRechargeToFavoritesInteractor.class);
  }

  /**
   * Links this binding with the objects it requires.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>)linker.requestBinding("com.squareup.otto.Bus", AddRechargeToFavoritesInteractor.class, getClass().getClassLoader());
    request = (Binding<AddRechargeToFavoriteRequest>)linker.requestBinding("com.torravio.valviro.core.server.requests.AddRechargeToFavoriteRequest", AddRechargeToFavoritesInteractor.class, getClass().getClassLoader());
    // Interactor is not required to have injected members (false) and is requested as a library
    // binding (true).
    supertype = (Binding<Interactor>)linker.requestBinding("members/com.torravio.valviro.core.interactors.Interactor", AddRechargeToFavoritesInteractor.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Adds the dependencies of this binding to {@code getBindings}.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(request);
    // The supertype is used only for members injection, so it is kept out of getBindings.
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a new instance with its members injected.
   */
  @Override
  public AddRechargeToFavoritesInteractor get() {
    AddRechargeToFavoritesInteractor result = new AddRechargeToFavoritesInteractor(bus.get(), request.get());
    // Superclass members are injected after construction, so the constructor must not rely on
    // them.
    injectMembers(result);
    return result;
  }

  /**
   * Injects any members not injected by the constructor, but required by this
   * binding.
   */
  @Override
  public void injectMembers(AddRechargeToFavoritesInteractor object) {
    supertype.injectMembers(object);
  }

}
