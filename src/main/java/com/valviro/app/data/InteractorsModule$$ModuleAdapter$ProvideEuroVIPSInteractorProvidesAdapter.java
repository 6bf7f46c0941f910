/*
 * Makes the module's bills-interactor provider method available to the Dagger 1 graph. attach
 * resolves four unqualified dependencies by type key: the bus, the bills request, the bills
 * persister and the server bill mapper. getDependencies reports the same four so the graph can
 * check them. get reads each one and passes them, in that order, to the module method.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.AndroidAccessWrapper.BillsPersister;
import com.torravio.valviro.core.domain.mappers.ServerEuroVIPSBillMapper;
import com.torravio.valviro.core.interactors.EuroVIPSBillsInteractor;
import com.torravio.valviro.core.server.requests.EuroVIPSBillsRequest;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link ProvidesBinding} for
 * {@link com.valviro.app.data.InteractorsModule#provideEuroVIPSBillsInteractor}.
 */
public final class InteractorsModule$$ModuleAdapter$ProvideEuroVIPSInteractorProvidesAdapter extends ProvidesBinding<EuroVIPSBillsInteractor> implements Provider<EuroVIPSBillsInteractor> {
  private final InteractorsModule module;
  private Binding<Bus> bus;
  /**
   * Binding for the request object. It is passed to the module method as its second argument.
   */
  private Binding<EuroVIPSBillsRequest> obtainEuroVIPSBillsRequest;
  /**
   * Binding for the bills persister. Despite its field name, it resolves the BillsPersister type
   * key.
   */
  private Binding<BillsPersister> persistentAccess;
  /**
   * Binding for the server bill mapper. It is passed to the module method as its last argument.
   */
  private Binding<ServerEuroVIPSBillMapper> coreEuroVIPSBillMapper;
  public InteractorsModule$$ModuleAdapter$ProvideEuroVIPSInteractorProvidesAdapter(InteractorsModule module) {
    // false means the interactor is not kept as a singleton. The module class and method names
    // identify this binding.
    super("com.torravio.valviro.core.interactors.EuroVIPSBillsInteractor", false, "com.valviro.app.data.InteractorsModule", "provideEuroVIPSInteractor");
    this.module = module;
    setLibrary(true);
  }
  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InteractorsModule.class, getClass().getClassLoader());
    // Every key here is a bare type name, so each one matches the graph's unqualified binding for
    // that type.
    obtainEuroVIPSBillsRequest = (Binding<EuroVIPSBillsRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.EuroVIPSBillsRequest", InteractorsModule.class, getClass().getClassLoader());
    persistentAccess = (Binding<BillsPersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.BillsPersister", InteractorsModule.class, getClass().getClassLoader());
    coreEuroVIPSBillMapper = (Binding<ServerEuroVIPSBillMapper>) linker.requestBinding("com.torravio.valviro.core.domain.mappers.ServerEuroVIPSBillMapper", InteractorsModule.class, getClass().getClassLoader());
  }
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(obtainEuroVIPSBillsRequest);
    getBindings.add(persistentAccess);
    getBindings.add(coreEuroVIPSBillMapper);
  }
  @Override public EuroVIPSBillsInteractor get() {
    // The four arguments follow the module method's parameter order. Each call runs the module
    // method again, and all four fields must already be set by attach.
    return module.provideEuroVIPSBillsInteractor(bus.get(), obtainEuroVIPSBillsRequest.get(), persistentAccess.get(), coreEuroVIPSBillMapper.get());
  }
}
