/*
 * Fills the injected fields of BaseEmployeeOrderPaymentFragment and its subclasses. attach
 * resolves the OrderPaymentDelegate binding and the members binding of
 * EmployeePaymentBaseFragment, and getDependencies reports both as members dependencies.
 * injectMembers then uses them, so attach must run before any injection.
 */
package com.valviro.app.ui.order.order_payment.flow.employee;

import com.valviro.app.ui.order.order_payment.OrderPaymentDelegate;
import com.valviro.app.ui.payments_base.EmployeePaymentBaseFragment;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class BaseEmployeeOrderPaymentFragment$$InjectAdapter extends Binding<BaseEmployeeOrderPaymentFragment>
    implements MembersInjector<BaseEmployeeOrderPaymentFragment> {
  private Binding<OrderPaymentDelegate> orderPaymentDelegate;
  private Binding<EmployeePaymentBaseFragment> supertype;

  public BaseEmployeeOrderPaymentFragment$$InjectAdapter() {
    // A null provide key means this type is only injected into, never constructed by the graph.
    super(null, "members/com.valviro.app.ui.order.order_payment.flow.employee.BaseEmployeeOrderPaymentFragment", false, BaseEmployeeOrderPaymentFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    orderPaymentDelegate = (Binding<OrderPaymentDelegate>) linker.requestBinding("com.valviro.app.ui.order.order_payment.OrderPaymentDelegate", BaseEmployeeOrderPaymentFragment.class, getClass().getClassLoader());
    // The supertype is requested as a library binding that need not have injectable members
    // itself.
    supertype = (Binding<EmployeePaymentBaseFragment>) linker.requestBinding("members/com.valviro.app.ui.payments_base.EmployeePaymentBaseFragment", BaseEmployeeOrderPaymentFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(orderPaymentDelegate);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(BaseEmployeeOrderPaymentFragment object) {
    // Its own field is set first, then the superclass chain fills the fields
    // EmployeePaymentBaseFragment declares.
    object.orderPaymentDelegate = orderPaymentDelegate.get();
    supertype.injectMembers(object);
  }

}
