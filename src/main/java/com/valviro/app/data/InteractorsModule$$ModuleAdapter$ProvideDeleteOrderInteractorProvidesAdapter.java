/*
 * Supplies a DeleteOrderInteractor from five dependencies: the event bus, a DeleteOrderRequest, a
 * ServerDeleteOrderMapper, a BaseOrderRequestData and the UserId-qualified StringPreference.
 * attach looks up all five bindings by key, and getDependencies reports them so the graph can
 * validate this node. get calls the module's provideDeleteOrderInteractor with their current
 * values. The fields are null until attach runs, so get must come after it.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.BaseOrderRequestData;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.domain.mappers.ServerDeleteOrderMapper;
import com.torravio.valviro.core.interactors.DeleteOrderInteractor;
import com.torravio.valviro.core.server.requests.DeleteOrderRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that provides a {@link DeleteOrderInteractor} through {@link InteractorsModule}.
 */
public final class InteractorsModule$$ModuleAdapter$ProvideDeleteOrderInteractorProvidesAdapter extends ProvidesBinding<DeleteOrderInteractor> implements Provider<DeleteOrderInteractor> {
  private final InteractorsModule module;
  private Binding<Bus> bus;
  private Binding<DeleteOrderRequest> request;
  private Binding<ServerDeleteOrderMapper> serverDeleteOrderMapper;
  private Binding<BaseOrderRequestData> baseOrderRequestData;
  /**
   * Qualified by the UserId annotation, so this is a separate binding from the
   * CountryCurrentLocation StringPreference used by the location interactor.
   */
  private Binding<StringPreference> userIdPreference;

  public InteractorsModule$$ModuleAdapter$ProvideDeleteOrderInteractorProvidesAdapter(InteractorsModule module) {
    // The binding is unscoped, so each get() runs the module method again with whatever the five
    // bindings return at that moment.
    super("com.torravio.valviro.core.interactors.DeleteOrderInteractor", false, "com.valviro.app.data.InteractorsModule", "provideDeleteOrderInteractor");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    request = (Binding<DeleteOrderRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.DeleteOrderRequest", InteractorsModule.class, getClass().getClassLoader());
    serverDeleteOrderMapper = (Binding<ServerDeleteOrderMapper>) linker.requestBinding("com.torravio.valviro.core.domain.mappers.ServerDeleteOrderMapper", InteractorsModule.class, getClass().getClassLoader());
    baseOrderRequestData = (Binding<BaseOrderRequestData>) linker.requestBinding("com.torravio.valviro.core.data.BaseOrderRequestData", InteractorsModule.class, getClass().getClassLoader());
    // Only a key with the UserId annotation prefix matches; the type name alone would not select
    // this preference.
    userIdPreference = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", InteractorsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(request);
    getBindings.add(serverDeleteOrderMapper);
    getBindings.add(baseOrderRequestData);
    getBindings.add(userIdPreference);
  }

  @Override
  public DeleteOrderInteractor get() {
    // The argument order is bus, request, mapper, base request data, then the user-id preference,
    // matching the module method's parameters; because all five types differ, a swap would not
    // compile.
    return module.provideDeleteOrderInteractor(bus.get(), request.get(), serverDeleteOrderMapper.get(), baseOrderRequestData.get(), userIdPreference.get());
  }
}
