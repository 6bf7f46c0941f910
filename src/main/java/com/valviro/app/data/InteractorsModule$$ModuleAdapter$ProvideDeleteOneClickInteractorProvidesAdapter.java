/*
 * Supplies a DeleteOneClickPaymentInteractor from the event bus and a
 * DeleteOneClickPaymentRequest. attach resolves both bindings by key and getDependencies reports
 * them. get passes their current instances to the module's provideDeleteOneClickPaymentInteractor,
 * and calling it before attach fails on the null fields.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.interactors.DeleteOneClickPaymentInteractor;
import com.torravio.valviro.core.server.requests.DeleteOneClickPaymentRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that provides a {@link DeleteOneClickPaymentInteractor} through {@link InteractorsModule}.
 */
public final class InteractorsModule$$ModuleAdapter$ProvideDeleteOneClickInteractorProvidesAdapter extends ProvidesBinding<DeleteOneClickPaymentInteractor> implements Provider<DeleteOneClickPaymentInteractor> {
  private final InteractorsModule module;
  private Binding<Bus> bus;
  private Binding<DeleteOneClickPaymentRequest> deleteOneClickPaymentRequest;

  public InteractorsModule$$ModuleAdapter$ProvideDeleteOneClickInteractorProvidesAdapter(InteractorsModule module) {
    // The class name says DeleteOneClick, but the key and the module method say
    // DeleteOneClickPayment. False makes the binding unscoped, so each get() calls the module
    // method again.
    super("com.torravio.valviro.core.interactors.DeleteOneClickPaymentInteractor", false, "com.valviro.app.data.InteractorsModule", "provideDeleteOneClickPaymentInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    deleteOneClickPaymentRequest = (Binding<DeleteOneClickPaymentRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.DeleteOneClickPaymentRequest", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    // Both dependencies go into getBindings; nothing is member-injected, so injectMembersBindings
    // is not touched.
    getBindings.add(deleteOneClickPaymentRequest);
  }

  @Override
  public DeleteOneClickPaymentInteractor get() {
    // Bus goes first and the request second, as the module method declares them.
    return module.provideDeleteOneClickPaymentInteractor(bus.get(), deleteOneClickPaymentRequest.get());
  }
}
