/*
 * Injects the fragment's delegate field and then the fields declared by
 * EmployeePaymentBaseFragment. attach must run before get or injectMembers, because it resolves
 * both bindings through the linker. getDependencies reports both as members-injection
 * dependencies. get builds the fragment with its no-argument constructor and injects it in the
 * same way.
 */
package com.valviro.app.ui.payments_without_ticket.flow.employee;

import com.valviro.app.ui.payments_base.EmployeePaymentBaseFragment;
import com.valviro.app.ui.payments_without_ticket.flow.PaymentWithoutTicketExternalFragmentDelegate;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code dagger.internal.Binding<com.valviro.app.ui.payments_without_ticket.flow.employee.EmployeePaymentWithoutTicketExternalFragment>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting annotated fields
 * </ul>
 */
public final class EmployeePaymentWithoutTicketExternalFragment$$InjectAdapter extends Binding<EmployeePaymentWithoutTicketExternalFragment> implements MembersInjector<EmployeePaymentWithoutTicketExternalFragment>, Provider<EmployeePaymentWithoutTicketExternalFragment> {
  private Binding<PaymentWithoutTicketExternalFragmentDelegate> externalFragmentDelegate;
  private Binding<EmployeePaymentBaseFragment> supertype;

  public EmployeePaymentWithoutTicketExternalFragment$$InjectAdapter() {
    // The arguments are the provision key, the members-injection key, false for not a singleton,
    // and the fragment class as the requester.
    super("com.valviro.app.ui.payments_without_ticket.flow.employee.EmployeePaymentWithoutTicketExternalFragment", "members/com.valviro.app.ui.payments_without_ticket.flow.employee.EmployeePaymentWithoutTicketExternalFragment", false, EmployeePaymentWithoutTicketExternalFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    externalFragmentDelegate = (Binding<PaymentWithoutTicketExternalFragmentDelegate>) linker.requestBinding("com.valviro.app.ui.payments_without_ticket.flow.PaymentWithoutTicketExternalFragmentDelegate", EmployeePaymentWithoutTicketExternalFragment.class, getClass().getClassLoader());
    // The supertype is requested by its members/ key with mustHaveInjections false and library
    // true, so a base class without injected fields still links.
    supertype = (Binding<EmployeePaymentBaseFragment>) linker.requestBinding("members/com.valviro.app.ui.payments_base.EmployeePaymentBaseFragment", EmployeePaymentWithoutTicketExternalFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(externalFragmentDelegate);
    injectMembersBindings.add(supertype);
  }

  @Override
  public EmployeePaymentWithoutTicketExternalFragment get() {
    EmployeePaymentWithoutTicketExternalFragment result = new EmployeePaymentWithoutTicketExternalFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(EmployeePaymentWithoutTicketExternalFragment object) {
    // The subclass field is set first, then the superclass injector fills the inherited fields.
    // Each call obtains a new delegate from the provides binding.
    object.externalFragmentDelegate = externalFragmentDelegate.get();
    supertype.injectMembers(object);
  }
}
