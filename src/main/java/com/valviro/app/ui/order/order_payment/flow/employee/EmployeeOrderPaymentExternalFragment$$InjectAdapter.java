/*
 * Creates and injects EmployeeOrderPaymentExternalFragment. attach resolves the StringPreference
 * qualified by PrepaidCardBalance and the members binding of BaseEmployeeOrderPaymentFragment. get
 * builds a new fragment and runs injectMembers, which sets prepaidCardBalance and then passes the
 * object up the chain so that the base class receives its OrderPaymentDelegate.
 */
package com.valviro.app.ui.order.order_payment.flow.employee;

import com.torravio.valviro.core.data.preferences.StringPreference;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class EmployeeOrderPaymentExternalFragment$$InjectAdapter extends Binding<EmployeeOrderPaymentExternalFragment> implements Provider<EmployeeOrderPaymentExternalFragment>, MembersInjector<EmployeeOrderPaymentExternalFragment> {
  private Binding<StringPreference> prepaidCardBalance;
  private Binding<BaseEmployeeOrderPaymentFragment> supertype;

  public EmployeeOrderPaymentExternalFragment$$InjectAdapter() {
    // Unlike the base adapter, this one has a provide key, so the graph can also construct this
    // fragment through get().
    super("com.valviro.app.ui.order.order_payment.flow.employee.EmployeeOrderPaymentExternalFragment", "members/com.valviro.app.ui.order.order_payment.flow.employee.EmployeeOrderPaymentExternalFragment", false, EmployeeOrderPaymentExternalFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key joins the qualifier annotation and the type, so only a StringPreference bound with
    // PrepaidCardBalance matches.
    prepaidCardBalance = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.PrepaidCardBalance()/com.torravio.valviro.core.data.preferences.StringPreference", EmployeeOrderPaymentExternalFragment.class, getClass().getClassLoader());
    supertype = (Binding<BaseEmployeeOrderPaymentFragment>) linker.requestBinding("members/com.valviro.app.ui.order.order_payment.flow.employee.BaseEmployeeOrderPaymentFragment", EmployeeOrderPaymentExternalFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(prepaidCardBalance);
    injectMembersBindings.add(supertype);
  }

  @Override
  public EmployeeOrderPaymentExternalFragment get() {
    // Uses the no-argument constructor, so the fragment has no arguments Bundle unless one is set
    // later.
    EmployeeOrderPaymentExternalFragment result = new EmployeeOrderPaymentExternalFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(EmployeeOrderPaymentExternalFragment object) {
    object.prepaidCardBalance = prepaidCardBalance.get();
    supertype.injectMembers(object);
  }

}
