package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.server.requests.AddFiscalDataToFavoritesRequest;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding binding} that builds {@link AddFiscalDataToFavoriteInteractor}
 * through its injectable constructor and injects its members.
 */
public final class AddFiscalDataToFavoriteInteractor$$InjectAdapter extends Binding<AddFiscalDataToFavoriteInteractor> implements MembersInjector<AddFiscalDataToFavoriteInteractor>, Provider<AddFiscalDataToFavoriteInteractor> {
  /**
   * Filled by attach() before get() or injectMembers() can use them.
   */
  private Binding<Bus> bus;
  private Binding<AddFiscalDataToFavoritesRequest> request;
  private Binding<Interactor> supertype;

  /**
   * Creates a new binding to inject members of {@link com.torravio.valviro.core.interactors.AddFiscalDataToFavoriteInteractor}.
   */
  public AddFiscalDataToFavoriteInteractor$$InjectAdapter() {
    // Separate keys for provision and members injection. false means get() returns a fresh
    // instance each time.
    super("com.torravio.valviro.core.interactors.AddFiscalDataToFavoriteInteractor", "members/com.torravio.valviro.core.interactors.AddFiscalDataToFavoriteInteractor", false, AddFiscalDataToFavoriteInteractor.class);
  }

  /**
   * Links this binding with the objects it requires.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>)linker.requestBinding("com.squareup.otto.Bus", AddFiscalDataToFavoriteInteractor.class, getClass().getClassLoader());
    request = (Binding<AddFiscalDataToFavoritesRequest>)linker.requestBinding("com.torravio.valviro.core.server.requests.AddFiscalDataToFavoritesRequest", AddFiscalDataToFavoriteInteractor.class, getClass().getClassLoader());
    // Interactor may have no injected members (false) and is treated as a library binding (true).
    supertype = (Binding<Interactor>)linker.requestBinding("members/com.torravio.valviro.core.interactors.Interactor", AddFiscalDataToFavoriteInteractor.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Adds the dependencies of this binding to {@code getBindings}.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(request);
    // The supertype is only used to inject fields, so it is listed with the members dependencies
    // and not with getBindings.
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a new instance with its members injected.
   */
  @Override
  public AddFiscalDataToFavoriteInteractor get() {
    AddFiscalDataToFavoriteInteractor result = new AddFiscalDataToFavoriteInteractor(bus.get(), request.get());
    // Superclass fields are injected after the two-argument constructor runs, never before.
    injectMembers(result);
    return result;
  }

  /**
   * Injects any members not injected by the constructor, but required by this
   * binding.
   */
  @Override
  public void injectMembers(AddFiscalDataToFavoriteInteractor object) {
    supertype.injectMembers(object);
  }

}
