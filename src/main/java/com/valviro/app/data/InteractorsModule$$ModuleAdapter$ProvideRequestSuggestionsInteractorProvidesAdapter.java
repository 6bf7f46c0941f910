/*
 * Provides RequestAddressSuggestionsInteractor by calling InteractorsModule with a Bus and an
 * AddressSuggester drawn from the object graph. The two bindings are requested in attach, reported
 * as get-dependencies, and read each time get runs, which calls the module method anew.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.domain.common.AddressSuggester;
import com.torravio.valviro.core.interactors.RequestAddressSuggestionsInteractor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class InteractorsModule$$ModuleAdapter$ProvideRequestSuggestionsInteractorProvidesAdapter
    extends ProvidesBinding<RequestAddressSuggestionsInteractor>
    implements Provider<RequestAddressSuggestionsInteractor>
{
  private Binding<AddressSuggester> addressSuggester;
  private Binding<Bus> bus;
  private final InteractorsModule module;

  public InteractorsModule$$ModuleAdapter$ProvideRequestSuggestionsInteractorProvidesAdapter(InteractorsModule module) {
    super("com.torravio.valviro.core.interactors.RequestAddressSuggestionsInteractor", false, "com.valviro.app.data.InteractorsModule", "provideRequestSuggestionsInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    // AddressSuggester is requested by its own type key, so whichever binding the graph registers
    // under that key decides the concrete suggester passed in.
    addressSuggester = (Binding<AddressSuggester>) linker.requestBinding("com.torravio.valviro.core.domain.common.AddressSuggester", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(addressSuggester);
  }

  @Override
  public RequestAddressSuggestionsInteractor get() {
    // Arguments go to the module in the parameter order of
    // provideRequestAddressSuggestionsInteractor, bus first, which differs from the order the
    // fields are declared in.
    return module.provideRequestAddressSuggestionsInteractor(bus.get(), addressSuggester.get());
  }
}
