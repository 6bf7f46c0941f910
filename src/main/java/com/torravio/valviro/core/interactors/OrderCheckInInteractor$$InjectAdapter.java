/*
 * Dagger binding for OrderCheckInInteractor. attach looks up the bus, the OrderCheckInRequest and
 * the Interactor supertype, and get builds the interactor from the first two, then injects the
 * inherited fields through the third. attach must run first, since the binding fields start out
 * null.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.server.requests.OrderCheckInRequest;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that constructs and injects {@link OrderCheckInInteractor}.
 */
public final class OrderCheckInInteractor$$InjectAdapter extends Binding<OrderCheckInInteractor>
    implements MembersInjector<OrderCheckInInteractor>, Provider<OrderCheckInInteractor> {
  private Binding<Bus> bus;
  private Binding<OrderCheckInRequest> request;
  /**
   * Used only to inject fields declared in Interactor, never to construct an instance.
   */
  private Binding<Interactor> supertype;

  public OrderCheckInInteractor$$InjectAdapter() {
    // The false singleton flag means each call to get builds a new OrderCheckInInteractor.
    super("com.torravio.valviro.core.interactors.OrderCheckInInteractor", "members/com.torravio.valviro.core.interactors.OrderCheckInInteractor", false, OrderCheckInInteractor.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", OrderCheckInInteractor.class, getClass().getClassLoader());
    request = (Binding<OrderCheckInRequest>) linker.requestBinding("com.torravio.valviro.core.server.requests.OrderCheckInRequest", OrderCheckInInteractor.class, getClass().getClassLoader());
    // Asks for Interactor's members binding, meaning field injection only, with the trailing flags
    // relaxing its link checks.
    supertype = (Binding<Interactor>) linker.requestBinding("members/com.torravio.valviro.core.interactors.Interactor", OrderCheckInInteractor.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(request);
    // Constructor dependencies and the supertype are reported in separate sets, matching their use
    // in get and in injectMembers.
    injectMembersBindings.add(supertype);
  }

  @Override public OrderCheckInInteractor get() {
    // Bus comes first here, matching the constructor's parameter order, even though the
    // constructor assigns the request first.
    OrderCheckInInteractor result = new OrderCheckInInteractor(bus.get(), request.get());
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(OrderCheckInInteractor object) {
    supertype.injectMembers(object);
  }
}
