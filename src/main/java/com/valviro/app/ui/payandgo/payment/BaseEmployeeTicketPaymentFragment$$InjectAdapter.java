package com.valviro.app.ui.payandgo.payment;

import com.valviro.app.ui.payments_base.EmployeePaymentBaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@link BaseEmployeeTicketPaymentFragment}'s members.
 */
public final class BaseEmployeeTicketPaymentFragment$$InjectAdapter extends Binding<BaseEmployeeTicketPaymentFragment> implements MembersInjector<BaseEmployeeTicketPaymentFragment> {
  private Binding<TicketPaymentDelegate> ticketPaymentDelegate;
  private Binding<EmployeePaymentBaseFragment> supertype;

  public BaseEmployeeTicketPaymentFragment$$InjectAdapter() {
    // A null provide key means the graph can only inject an existing instance and never constructs
    // this abstract fragment.
    super(null, "members/com.valviro.app.ui.payandgo.payment.BaseEmployeeTicketPaymentFragment", false, BaseEmployeeTicketPaymentFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    ticketPaymentDelegate = (Binding<TicketPaymentDelegate>) linker.requestBinding("com.valviro.app.ui.payandgo.payment.TicketPaymentDelegate", BaseEmployeeTicketPaymentFragment.class, getClass().getClassLoader());
    // The members/ key requests only the superclass's field injection; its own binding fills its
    // fields.
    supertype = (Binding<EmployeePaymentBaseFragment>) linker.requestBinding("members/com.valviro.app.ui.payments_base.EmployeePaymentBaseFragment", BaseEmployeeTicketPaymentFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings are reported so the graph can include them in cycle detection.
    injectMembersBindings.add(ticketPaymentDelegate);
    injectMembersBindings.add(supertype);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * recursively injecting all of its superclasses and superinterfaces.
   */
  @Override
  public void injectMembers(BaseEmployeeTicketPaymentFragment object) {
    // Fills its own field first, then the superclass chain, so every @Inject field along the
    // hierarchy is set.
    object.ticketPaymentDelegate = ticketPaymentDelegate.get();
    supertype.injectMembers(object);
  }

}
