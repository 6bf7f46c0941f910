/*
 * Lets injection sites receive a GenerateOneClickPaymentInteractor, which the module builds from
 * the event bus and a GenerateOneClickPaymentRequest binding. The linker calls attach to fill the
 * two binding fields, then getDependencies to add them to the graph, and get forwards their
 * current values to the module method.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.interactors.GenerateOneClickPaymentInteractor;
import com.torravio.valviro.core.server.requests.GenerateOneClickPaymentRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Supplies GenerateOneClickPaymentInteractor from
 * InteractorsModule.provideGenerateOneClickPaymentInteractor, given the event bus and a request.
 */
public final class InteractorsModule$$ModuleAdapter$ProvidesOneClickPaymentInteractorProvidesAdapter extends ProvidesBinding<GenerateOneClickPaymentInteractor>
    implements Provider<GenerateOneClickPaymentInteractor> {
  private final InteractorsModule module;
  private Binding<Bus> bus;
  private Binding<GenerateOneClickPaymentRequest> request;

  public InteractorsModule$$ModuleAdapter$ProvidesOneClickPaymentInteractorProvidesAdapter(InteractorsModule module) {
    // false means no singleton wrapping, so every get call reaches the module method named by the
    // last argument.
    super("com.torravio.valviro.core.interactors.GenerateOneClickPaymentInteractor", false, "com.valviro.app.data.InteractorsModule", "provideGenerateOneClickPaymentInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override 
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    // The request is itself resolved from the graph by its type name, so some other binding must
    // supply GenerateOneClickPaymentRequest, or the graph reports a missing binding.
    request = (Binding<GenerateOneClickPaymentRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.GenerateOneClickPaymentRequest", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override 
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(request);
  }

  @Override 
  public GenerateOneClickPaymentInteractor get() {
    return module.provideGenerateOneClickPaymentInteractor(bus.get(), request.get());
  }
}
