/*
 * Dagger member injector for the abstract ticket payment base fragment. attach requests the
 * delegate binding and the injector of the parent fragment class. getDependencies reports both for
 * member injection. injectMembers sets the delegate field and then hands the object to the
 * parent's injector.
 */
package com.valviro.app.ui.payandgo.payment;

import com.valviro.app.ui.payments_base.UserPaymentBaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@link dagger.internal.Binding binding} to inject the members of
 * {@link UserUnificationPaymentTicketBaseFragment}
 */
public final class UserUnificationPaymentTicketBaseFragment$$InjectAdapter
    extends Binding<UserUnificationPaymentTicketBaseFragment> implements MembersInjector<UserUnificationPaymentTicketBaseFragment> {
  private Binding<TicketPaymentDelegate> ticketPaymentDelegate;
  private Binding<UserPaymentBaseFragment> supertype;

  public UserUnificationPaymentTicketBaseFragment$$InjectAdapter() {
    // The provide key is null and the key has the "members/" prefix, so this binding only fills
    // fields in an existing fragment and never creates one.
    super(null, "members/com.valviro.app.ui.payandgo.payment.UserUnificationPaymentTicketBaseFragment", false, UserUnificationPaymentTicketBaseFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    ticketPaymentDelegate = (Binding<TicketPaymentDelegate>) linker.requestBinding("com.valviro.app.ui.payandgo.payment.TicketPaymentDelegate", UserUnificationPaymentTicketBaseFragment.class, getClass().getClassLoader());
    // This requests the members binding of the superclass, so fields declared there are injected
    // by that class's own adapter.
    supertype = (Binding<UserPaymentBaseFragment>) linker.requestBinding("members/com.valviro.app.ui.payments_base.UserPaymentBaseFragment", UserUnificationPaymentTicketBaseFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(ticketPaymentDelegate);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(UserUnificationPaymentTicketBaseFragment object) {
    // The delegate is assigned first; then the superclass's fields are filled through the
    // supertype binding.
    object.ticketPaymentDelegate = ticketPaymentDelegate.get();
    supertype.injectMembers(object);
  }
}
