package com.valviro.app.ui.unificationscreen;

import com.valviro.app.ui.payments_base.UserPaymentBaseFragment;
import com.valviro.app.ui.payments_without_ticket.flow.PaymentWithoutTicketExternalFragmentDelegate;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binder} of {@code @Injected} fields.
 */
public final class UserUnificationPaymentFragment$$InjectAdapter extends Binding<UserUnificationPaymentFragment> implements MembersInjector<UserUnificationPaymentFragment>, Provider<UserUnificationPaymentFragment> {
  private Binding<PaymentWithoutTicketExternalFragmentDelegate> externalFragmentDelegate;
  private Binding<UserPaymentBaseFragment> supertype;

  public UserUnificationPaymentFragment$$InjectAdapter() {
    // Not a singleton: every get() produces a separate fragment.
    super("com.valviro.app.ui.unificationscreen.UserUnificationPaymentFragment", "members/com.valviro.app.ui.unificationscreen.UserUnificationPaymentFragment", false, UserUnificationPaymentFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // Looked up at attach time, so the delegate binding is linked before injection.
    externalFragmentDelegate = (Binding<PaymentWithoutTicketExternalFragmentDelegate>) linker.requestBinding("com.valviro.app.ui.payments_without_ticket.flow.PaymentWithoutTicketExternalFragmentDelegate", UserUnificationPaymentFragment.class, getClass().getClassLoader());
    // The members key of the user base class fills the inherited fields on this object. The base
    // class is not constructed on its own.
    supertype = (Binding<UserPaymentBaseFragment>) linker.requestBinding("members/com.valviro.app.ui.payments_base.UserPaymentBaseFragment", UserUnificationPaymentFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
    // Only members dependencies are reported. The linker uses them for graph checks such as cycle
    // detection.
    injectMembers.add(externalFragmentDelegate);
    injectMembers.add(supertype);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<UserUnificationPaymentFragment>}.
   */
  @Override
  public UserUnificationPaymentFragment get() {
    UserUnificationPaymentFragment result = new UserUnificationPaymentFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the contract for {@code Provider<UserUnificationPaymentFragment>}.
   */
  @Override
  public void injectMembers(UserUnificationPaymentFragment object) {
    // The delegate is set before the base class fields, and both are set before get() hands the
    // fragment out.
    object.externalFragmentDelegate = externalFragmentDelegate.get();
    supertype.injectMembers(object);
  }

}
