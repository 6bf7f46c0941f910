/*
 * Dagger binding that builds RemoveRechargeFromFavoritesInteractor from a bus and a
 * RemoveRechargeToFavoriteRequest, then applies Interactor's member injection. attach resolves the
 * bindings, and getDependencies exposes them for validation. get builds a new interactor each
 * call, and it only works after attach.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.server.requests.RemoveRechargeToFavoriteRequest;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class RemoveRechargeFromFavoritesInteractor$$InjectAdapter extends Binding<RemoveRechargeFromFavoritesInteractor> implements MembersInjector<RemoveRechargeFromFavoritesInteractor>, Provider<RemoveRechargeFromFavoritesInteractor> {
  private Binding<com.squareup.otto.Bus> bus;
  private Binding<com.torravio.valviro.core.server.requests.RemoveRechargeToFavoriteRequest> request;
  private Binding<Interactor> supertype;

  public RemoveRechargeFromFavoritesInteractor$$InjectAdapter() {
    // Non-singleton binding: the false argument means every get creates a separate interactor.
    super("com.torravio.valviro.core.interactors.RemoveRechargeFromFavoritesInteractor", "members/com.torravio.valviro.core.interactors.RemoveRechargeFromFavoritesInteractor", false, RemoveRechargeFromFavoritesInteractor.class);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", RemoveRechargeFromFavoritesInteractor.class, getClass().getClassLoader());
    request = (Binding<RemoveRechargeToFavoriteRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.RemoveRechargeToFavoriteRequest", RemoveRechargeFromFavoritesInteractor.class, getClass().getClassLoader());
    // mustHaveInjections false lets Interactor have no injectable members. library true marks the
    // binding as library code for the linker.
    supertype = (Binding<Interactor>) linker.requestBinding("members/com.torravio.valviro.core.interactors.Interactor", RemoveRechargeFromFavoritesInteractor.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only constructor dependencies go in getBindings, and the superclass injector goes in
    // injectMembersBindings.
    getBindings.add(bus);
    getBindings.add(request);
    injectMembersBindings.add(supertype);
  }

  @Override
  public RemoveRechargeFromFavoritesInteractor get() {
    // The arguments are resolved afresh on each call and passed in constructor order.
    RemoveRechargeFromFavoritesInteractor result = new RemoveRechargeFromFavoritesInteractor(bus.get(), request.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RemoveRechargeFromFavoritesInteractor object) {
    supertype.injectMembers(object);
  }

}
