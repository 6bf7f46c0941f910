package com.valviro.app.ui.payandgo.payment;

import com.torravio.valviro.core.data.preferences.StringPreference;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link EmployeeTicketPaymentFragment}'s members.
 */
public final class EmployeeTicketPaymentFragment$$InjectAdapter extends Binding<EmployeeTicketPaymentFragment> implements MembersInjector<EmployeeTicketPaymentFragment>, Provider<EmployeeTicketPaymentFragment> {
  private Binding<StringPreference> prepaidCardBalance;
  private Binding<BaseEmployeeTicketPaymentFragment> supertype;

  public EmployeeTicketPaymentFragment$$InjectAdapter() {
    // Both keys are given, so the graph can construct this fragment through get() as well as
    // inject an existing one.
    super("com.valviro.app.ui.payandgo.payment.EmployeeTicketPaymentFragment", "members/com.valviro.app.ui.payandgo.payment.EmployeeTicketPaymentFragment", false, EmployeeTicketPaymentFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key includes the @PrepaidCardBalance qualifier, so only the StringPreference bound with
    // that annotation matches.
    prepaidCardBalance = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.PrepaidCardBalance()/com.torravio.valviro.core.data.preferences.StringPreference", EmployeeTicketPaymentFragment.class, getClass().getClassLoader());
    supertype = (Binding<BaseEmployeeTicketPaymentFragment>) linker.requestBinding("members/com.valviro.app.ui.payandgo.payment.BaseEmployeeTicketPaymentFragment", EmployeeTicketPaymentFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(prepaidCardBalance);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully-injected instance of this binding.
   */
  @Override
  public EmployeeTicketPaymentFragment get() {
    // Built with the no-argument constructor, so no ticket arguments are set. newInstance is the
    // path that adds them.
    EmployeeTicketPaymentFragment result = new EmployeeTicketPaymentFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * recursively injecting all of its superclasses and superinterfaces.
   */
  @Override
  public void injectMembers(EmployeeTicketPaymentFragment object) {
    object.prepaidCardBalance = prepaidCardBalance.get();
    // Superclass injection then fills ticketPaymentDelegate and the rest of the hierarchy.
    supertype.injectMembers(object);
  }

}
