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
public final class AnonymousUnificationPaymentFragment$$InjectAdapter extends Binding<AnonymousUnificationPaymentFragment> implements MembersInjector<AnonymousUnificationPaymentFragment>, Provider<AnonymousUnificationPaymentFragment> {
  private Binding<PaymentWithoutTicketExternalFragmentDelegate> externalFragmentDelegate;
  private Binding<UserPaymentBaseFragment> supertype;

  public AnonymousUnificationPaymentFragment$$InjectAdapter() {
    // Not a singleton, so each get() builds a new fragment. The second key is the members-only
    // key, used when an existing instance is injected.
    super("com.valviro.app.ui.unificationscreen.AnonymousUnificationPaymentFragment", "members/com.valviro.app.ui.unificationscreen.AnonymousUnificationPaymentFragment", false, AnonymousUnificationPaymentFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // Requested during attach so the linker resolves the delegate before get() or injectMembers
    // can run.
    externalFragmentDelegate = (Binding<PaymentWithoutTicketExternalFragmentDelegate>) linker.requestBinding("com.valviro.app.ui.payments_without_ticket.flow.PaymentWithoutTicketExternalFragmentDelegate", AnonymousUnificationPaymentFragment.class, getClass().getClassLoader());
    // The superclass is requested by its members key, so its own @Inject fields are filled without
    // a second instance being built.
    supertype = (Binding<UserPaymentBaseFragment>) linker.requestBinding("members/com.valviro.app.ui.payments_base.UserPaymentBaseFragment", AnonymousUnificationPaymentFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
    // Both bindings are listed as members dependencies because they only fill fields and are not
    // constructor arguments.
    injectMembers.add(externalFragmentDelegate);
    injectMembers.add(supertype);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<AnonymousUnificationPaymentFragment>}.
   */
  @Override
  public AnonymousUnificationPaymentFragment get() {
    AnonymousUnificationPaymentFragment result = new AnonymousUnificationPaymentFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the contract for {@code Provider<AnonymousUnificationPaymentFragment>}.
   */
  @Override
  public void injectMembers(AnonymousUnificationPaymentFragment object) {
    // This class's field is set before the superclass fields. Both are set before get() returns
    // the instance.
    object.externalFragmentDelegate = externalFragmentDelegate.get();
    supertype.injectMembers(object);
  }

}
