/*
 * Dagger binding that constructs RequestAddressSuggestionsInteractor from a bus and an
 * AddressSuggester, then runs member injection declared on Interactor. attach must populate the
 * bindings before get or injectMembers is used. getDependencies reports them so the graph can be
 * checked.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.domain.common.AddressSuggester;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class RequestAddressSuggestionsInteractor$$InjectAdapter extends Binding<RequestAddressSuggestionsInteractor> implements MembersInjector<RequestAddressSuggestionsInteractor>, Provider<RequestAddressSuggestionsInteractor> {
  private Binding<com.squareup.otto.Bus> bus;
  private Binding<com.torravio.valviro.core.domain.common.AddressSuggester> addressSuggester;
  private Binding<Interactor> supertype;

  public RequestAddressSuggestionsInteractor$$InjectAdapter() {
    // The false argument means not singleton, so callers each receive an interactor with its own
    // location and query state.
    super("com.torravio.valviro.core.interactors.RequestAddressSuggestionsInteractor", "members/com.torravio.valviro.core.interactors.RequestAddressSuggestionsInteractor", false, RequestAddressSuggestionsInteractor.class);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", RequestAddressSuggestionsInteractor.class, getClass().getClassLoader());
    addressSuggester = (Binding<AddressSuggester>) linker.requestBinding("com.torravio.valviro.core.domain.common.AddressSuggester", RequestAddressSuggestionsInteractor.class, getClass().getClassLoader());
    // The members/ key targets Interactor's fields. The false, true arguments tolerate Interactor
    // having none.
    supertype = (Binding<Interactor>) linker.requestBinding("members/com.torravio.valviro.core.interactors.Interactor", RequestAddressSuggestionsInteractor.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    // Both constructor arguments are listed so the linker verifies the suggester can be provided.
    getBindings.add(addressSuggester);
    injectMembersBindings.add(supertype);
  }

  @Override
  public RequestAddressSuggestionsInteractor get() {
    // The constructor takes the bus first, then the suggester.
    RequestAddressSuggestionsInteractor result = new RequestAddressSuggestionsInteractor(bus.get(), addressSuggester.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RequestAddressSuggestionsInteractor object) {
    supertype.injectMembers(object);
  }

}
