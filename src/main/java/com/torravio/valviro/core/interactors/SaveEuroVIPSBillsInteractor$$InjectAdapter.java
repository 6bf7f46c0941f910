/*
 * Builds SaveEuroVIPSBillsInteractor objects for Dagger's object graph. attach looks up bindings
 * for the bus, the bills request and the bills persister, plus one for the members of Interactor.
 * getDependencies reports the first three as get-bindings and the Interactor one as a
 * members-injection binding. get builds the interactor from the three values and then hands it to
 * the Interactor members binding. attach has to run first, since every binding field is null
 * before it does.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.AndroidAccessWrapper.BillsPersister;
import com.torravio.valviro.core.server.requests.EuroVIPSBillsRequest;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<SaveEuroVIPSBillsInteractor>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the SaveEuroVIPSBillsInteractor constructor {@link SaveEuroVIPSBillsInteractor#SaveEuroVIPSBillsInteractor}
 * </ul>
 */
public final class SaveEuroVIPSBillsInteractor$$InjectAdapter extends Binding<SaveEuroVIPSBillsInteractor>
    implements MembersInjector<SaveEuroVIPSBillsInteractor>, Provider<SaveEuroVIPSBillsInteractor> {
  private Binding<Bus> bus;
  private Binding<EuroVIPSBillsRequest> obtainEuroVIPSBillsRequest;
  private Binding<BillsPersister> persistentAccess;
  private Binding<Interactor> supertype;

  public SaveEuroVIPSBillsInteractor$$InjectAdapter() {
    // The plain key is for the type and the "members/" key is for its field injection; false means
    // a new object on every get.
    super("com.torravio.valviro.core.interactors.SaveEuroVIPSBillsInteractor", "members/com.torravio.valviro.core.interactors.SaveEuroVIPSBillsInteractor", false, SaveEuroVIPSBillsInteractor.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", SaveEuroVIPSBillsInteractor.class, getClass().getClassLoader());
    obtainEuroVIPSBillsRequest = (Binding<EuroVIPSBillsRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.EuroVIPSBillsRequest", SaveEuroVIPSBillsInteractor.class, getClass().getClassLoader());
    persistentAccess = (Binding<BillsPersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.BillsPersister", SaveEuroVIPSBillsInteractor.class, getClass().getClassLoader());
    // The false flag allows Interactor to have no injectable members; this binding only injects
    // fields and never builds an object.
    supertype = (Binding<Interactor>) linker.requestBinding("members/com.torravio.valviro.core.interactors.Interactor", SaveEuroVIPSBillsInteractor.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally gather the complete list of transitive dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(obtainEuroVIPSBillsRequest);
    getBindings.add(persistentAccess);
    // Kept apart from the get-bindings because it is reached through injectMembers, not get.
    injectMembersBindings.add(supertype);
  }

  @Override
  public SaveEuroVIPSBillsInteractor get() {
    // Argument order matches the constructor: bus, request, persister.
    SaveEuroVIPSBillsInteractor result = new SaveEuroVIPSBillsInteractor(bus.get(), obtainEuroVIPSBillsRequest.get(), persistentAccess.get());
    // Fields of the Interactor base class are set before the object leaves this method.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SaveEuroVIPSBillsInteractor object) {
    supertype.injectMembers(object);
  }
}
