/*
 * Lets Dagger create EuroVIPSBillsInteractor from four constructor dependencies: the bus, the
 * bills request, the bills persister and the bill mapper. attach resolves each of these plus the
 * Interactor members binding. getDependencies exposes them so the graph can check and link them.
 * get builds the instance and finishes it with the supertype's field injection. Every field is
 * assigned only in attach, so that call must come before get or injectMembers.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.AndroidAccessWrapper.BillsPersister;
import com.torravio.valviro.core.domain.mappers.ServerEuroVIPSBillMapper;
import com.torravio.valviro.core.server.requests.EuroVIPSBillsRequest;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class EuroVIPSBillsInteractor$$InjectAdapter extends Binding<EuroVIPSBillsInteractor> implements MembersInjector<EuroVIPSBillsInteractor>, Provider<EuroVIPSBillsInteractor> {
  private Binding<Bus> bus;
  private Binding<EuroVIPSBillsRequest> obtainEuroVIPSBillsRequest;
  private Binding<BillsPersister> persistentAccess;
  private Binding<ServerEuroVIPSBillMapper> coreEuroVIPSBillMapper;
  private Binding<Interactor> supertype;

  public EuroVIPSBillsInteractor$$InjectAdapter() {
    // The false flag means the adapter does not cache its result, so each call to get returns a
    // new interactor with its own userId state.
    super("com.torravio.valviro.core.interactors.EuroVIPSBillsInteractor", "members/com.torravio.valviro.core.interactors.EuroVIPSBillsInteractor", false, com.torravio.valviro.core.interactors.EuroVIPSBillsInteractor.class);
  }

  /**
   * Used internally link bindings/provides together.
   */
  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", com.torravio.valviro.core.interactors.EuroVIPSBillsInteractor.class, getClass().getClassLoader());
    obtainEuroVIPSBillsRequest = (Binding<EuroVIPSBillsRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.EuroVIPSBillsRequest", com.torravio.valviro.core.interactors.EuroVIPSBillsInteractor.class, getClass().getClassLoader());
    persistentAccess = (Binding<BillsPersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.BillsPersister", com.torravio.valviro.core.interactors.EuroVIPSBillsInteractor.class, getClass().getClassLoader());
    coreEuroVIPSBillMapper = (Binding<ServerEuroVIPSBillMapper>) linker.requestBinding("com.torravio.valviro.core.domain.mappers.ServerEuroVIPSBillMapper", com.torravio.valviro.core.interactors.EuroVIPSBillsInteractor.class, getClass().getClassLoader());
    // Requesting the members key of Interactor, with the two flags, delegates any superclass field
    // injection without requiring that Interactor actually declare injected fields.
    supertype = (Binding<Interactor>) linker.requestBinding("members/com.torravio.valviro.core.interactors.Interactor", com.torravio.valviro.core.interactors.EuroVIPSBillsInteractor.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to gather dependencies for members injection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
    get.add(bus);
    get.add(obtainEuroVIPSBillsRequest);
    get.add(persistentAccess);
    get.add(coreEuroVIPSBillMapper);
    // Only the supertype is listed for members injection, because EuroVIPSBillsInteractor receives
    // all of its own dependencies through the constructor.
    injectMembers.add(supertype);
  }

  /**
   * Used internally to inject and provide the requested object.
   */
  @Override
  public EuroVIPSBillsInteractor get() {
    // The constructor arguments must stay in this order (bus, request, persister, mapper) to match
    // the constructor's signature.
    EuroVIPSBillsInteractor result = new EuroVIPSBillsInteractor(bus.get(), obtainEuroVIPSBillsRequest.get(), persistentAccess.get(), coreEuroVIPSBillMapper.get());
    injectMembers(result);
    return result;
  }

  /**
   * Used internally to inject members on an instance that was not created via Dagger.
   */
  @Override
  public void injectMembers(EuroVIPSBillsInteractor object) {
    supertype.injectMembers(object);
  }
}
