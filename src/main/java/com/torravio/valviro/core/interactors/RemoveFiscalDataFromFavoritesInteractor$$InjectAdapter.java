/*
 * Dagger binding that creates RemoveFiscalDataFromFavoritesInteractor from a bus and a removal
 * request, then applies any member injection declared on Interactor. The linker must call attach
 * before get or injectMembers. getDependencies lets the graph validate the three bindings it
 * resolved.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.server.requests.RemoveFiscalDataFromFavoriteRequest;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class RemoveFiscalDataFromFavoritesInteractor$$InjectAdapter extends Binding<RemoveFiscalDataFromFavoritesInteractor> implements MembersInjector<RemoveFiscalDataFromFavoritesInteractor>, Provider<RemoveFiscalDataFromFavoritesInteractor> {
  private Binding<com.squareup.otto.Bus> bus;
  private Binding<com.torravio.valviro.core.server.requests.RemoveFiscalDataFromFavoriteRequest> request;
  private Binding<Interactor> supertype;

  public RemoveFiscalDataFromFavoritesInteractor$$InjectAdapter() {
    // The false argument makes this a non-singleton binding, so each injection site gets its own
    // interactor and its own request.
    super("com.torravio.valviro.core.interactors.RemoveFiscalDataFromFavoritesInteractor", "members/com.torravio.valviro.core.interactors.RemoveFiscalDataFromFavoritesInteractor", false, RemoveFiscalDataFromFavoritesInteractor.class);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", RemoveFiscalDataFromFavoritesInteractor.class, getClass().getClassLoader());
    request = (Binding<RemoveFiscalDataFromFavoriteRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.RemoveFiscalDataFromFavoriteRequest", RemoveFiscalDataFromFavoritesInteractor.class, getClass().getClassLoader());
    // Requesting members/ of Interactor with mustHaveInjections false means Interactor may declare
    // no injectable fields without causing a linker error.
    supertype = (Binding<Interactor>) linker.requestBinding("members/com.torravio.valviro.core.interactors.Interactor", RemoveFiscalDataFromFavoritesInteractor.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Bus and request feed the constructor, while supertype is needed only for member injection.
    getBindings.add(bus);
    getBindings.add(request);
    injectMembersBindings.add(supertype);
  }

  @Override
  public RemoveFiscalDataFromFavoritesInteractor get() {
    // The bus comes first and the request second, matching the constructor.
    RemoveFiscalDataFromFavoritesInteractor result = new RemoveFiscalDataFromFavoritesInteractor(bus.get(), request.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RemoveFiscalDataFromFavoritesInteractor object) {
    supertype.injectMembers(object);
  }

}
