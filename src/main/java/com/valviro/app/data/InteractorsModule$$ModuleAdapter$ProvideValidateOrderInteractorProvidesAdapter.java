/*
 * Supplies a ValidateOrderInteractor to the Dagger graph by passing the Otto bus, a
 * ValidateOrderRequest and a ServerValidateOrderMapper to the module's factory method. The linker
 * first calls attach to resolve the three bindings, then getDependencies to validate them, and
 * get() afterwards whenever an interactor is needed.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.domain.mappers.ServerValidateOrderMapper;
import com.torravio.valviro.core.interactors.ValidateOrderInteractor;
import com.torravio.valviro.core.server.requests.ValidateOrderRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class InteractorsModule$$ModuleAdapter$ProvideValidateOrderInteractorProvidesAdapter extends ProvidesBinding<ValidateOrderInteractor> implements Provider<ValidateOrderInteractor> {
  private final InteractorsModule module;
  private Binding<Bus> bus;
  private Binding<ValidateOrderRequest> request;
  private Binding<ServerValidateOrderMapper> serverValidateOrderMapper;

  public InteractorsModule$$ModuleAdapter$ProvideValidateOrderInteractorProvidesAdapter(InteractorsModule module) {
    // The binding is keyed by the plain class name of ValidateOrderInteractor and is unscoped, so
    // every get() yields whatever the module method returns on that call.
    super("com.torravio.valviro.core.interactors.ValidateOrderInteractor", false, "com.valviro.app.data.InteractorsModule", "provideValidateOrderInteractor");
    this.module = module;
    // The library flag prevents an unused-binding error if no injection point requests this
    // interactor.
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    request = (Binding<ValidateOrderRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.ValidateOrderRequest", InteractorsModule.class, getClass().getClassLoader());
    // The mapper is requested unqualified by class name. The unchecked cast holds only while the
    // key and the field type agree.
    serverValidateOrderMapper = (Binding<ServerValidateOrderMapper>) linker.requestBinding("com.torravio.valviro.core.domain.mappers.ServerValidateOrderMapper", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The three entries here must stay in step with the fields read by get(), so that validation
    // covers every dependency.
    getBindings.add(bus);
    getBindings.add(request);
    getBindings.add(serverValidateOrderMapper);
  }

  @Override
  public ValidateOrderInteractor get() {
    // The bus, the request and the mapper are resolved on each call and passed in the module
    // method's parameter order.
    return module.provideValidateOrderInteractor(bus.get(), request.get(), serverValidateOrderMapper.get());
  }
}
