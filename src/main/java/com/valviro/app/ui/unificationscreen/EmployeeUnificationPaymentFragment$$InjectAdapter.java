package com.valviro.app.ui.unificationscreen;

import com.valviro.app.ui.payments_base.EmployeePaymentBaseFragment;
import com.valviro.app.ui.payments_without_ticket.flow.PaymentWithoutTicketExternalFragmentDelegate;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binder} of {@code @Injected} fields.
 */
public final class EmployeeUnificationPaymentFragment$$InjectAdapter extends Binding<EmployeeUnificationPaymentFragment> implements MembersInjector<EmployeeUnificationPaymentFragment>, Provider<EmployeeUnificationPaymentFragment> {
  private Binding<PaymentWithoutTicketExternalFragmentDelegate> externalFragmentDelegate;
  private Binding<EmployeePaymentBaseFragment> supertype;

  public EmployeeUnificationPaymentFragment$$InjectAdapter() {
    // Not a singleton: each get() returns a newly built fragment.
    super("com.valviro.app.ui.unificationscreen.EmployeeUnificationPaymentFragment", "members/com.valviro.app.ui.unificationscreen.EmployeeUnificationPaymentFragment", false, EmployeeUnificationPaymentFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // Resolved at attach time so the delegate binding exists before any instance is injected.
    externalFragmentDelegate = (Binding<PaymentWithoutTicketExternalFragmentDelegate>) linker.requestBinding("com.valviro.app.ui.payments_without_ticket.flow.PaymentWithoutTicketExternalFragmentDelegate", EmployeeUnificationPaymentFragment.class, getClass().getClassLoader());
    // Members-only key for the employee base class. Its fields are filled on this instance and
    // nothing extra is constructed.
    supertype = (Binding<EmployeePaymentBaseFragment>) linker.requestBinding("members/com.valviro.app.ui.payments_base.EmployeePaymentBaseFragment", EmployeeUnificationPaymentFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
    // Both entries are field dependencies only. The linker uses them to check the graph, including
    // for cycles.
    injectMembers.add(externalFragmentDelegate);
    injectMembers.add(supertype);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<EmployeeUnificationPaymentFragment>}.
   */
  @Override
  public EmployeeUnificationPaymentFragment get() {
    EmployeeUnificationPaymentFragment result = new EmployeeUnificationPaymentFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the contract for {@code Provider<EmployeeUnificationPaymentFragment>}.
   */
  @Override
  public void injectMembers(EmployeeUnificationPaymentFragment object) {
    // The delegate is assigned first, then the base class fields. createConfig reads the delegate,
    // so the delegate has to be set before the config is built.
    object.externalFragmentDelegate = externalFragmentDelegate.get();
    supertype.injectMembers(object);
  }

}
