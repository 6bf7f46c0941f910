/*
 * Supplies a SetTermsReadInteractor by calling InteractorsModule.provideSetTermsReadInteractor
 * with the event bus and a SetTermsReadRequest taken from the graph. attach looks both bindings
 * up, getDependencies reports them, and get forwards their values; the linker uses them in that
 * order.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.interactors.SetTermsReadInteractor;
import com.torravio.valviro.core.server.requests.SetTermsReadRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Supplies SetTermsReadInteractor from the module method provideSetTermsReadInteractor, which lacks the
 * "provide" prefix the other methods use.
 */
public final class InteractorsModule$$ModuleAdapter$SetTermsReadInteractorProvidesAdapter extends ProvidesBinding<SetTermsReadInteractor>
    implements Provider<SetTermsReadInteractor> {
  private final InteractorsModule module;
  private Binding<Bus> bus;
  /**
   * This field is null until attach runs, so get relies on the linker having attached first.
   */
  private Binding<SetTermsReadRequest> setTermsReadRequest;

  public InteractorsModule$$ModuleAdapter$SetTermsReadInteractorProvidesAdapter(InteractorsModule module) {
    // The last argument must be the module method's real name, here provideSetTermsReadInteractor.
    super("com.torravio.valviro.core.interactors.SetTermsReadInteractor", false, "com.valviro.app.data.InteractorsModule", "provideSetTermsReadInteractor");
    this.module = module;
    // Marked as a library binding, so an interactor that nothing requests is not reported during
    // graph validation.
    setLibrary(true);
  }

  @Override 
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    // The request binding is keyed by its bare type name, so the graph must hold an unqualified
    // SetTermsReadRequest binding.
    setTermsReadRequest = (Binding<SetTermsReadRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.SetTermsReadRequest", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override 
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(setTermsReadRequest);
  }

  @Override 
  public SetTermsReadInteractor get() {
    // The bus comes first, then the request, matching the parameter order of the module method
    // named in the constructor.
    return module.provideSetTermsReadInteractor(bus.get(), setTermsReadRequest.get());
  }
}
