/*
 * Declares the graph extension for the order payment fragments: it adds onto ActivityModule, lists
 * the two employee and two user fragments it injects, and provides an OrderPaymentDelegate.
 */
package com.valviro.app.ui.order.order_payment.flow;

import com.valviro.app.ui.ActivityModule;
import com.valviro.app.ui.order.order_payment.OrderPaymentDelegate;
import com.valviro.app.ui.order.order_payment.flow.employee.EmployeeOrderPaymentExternalFragment;
import com.valviro.app.ui.order.order_payment.flow.employee.EmployeeOrderPaymentInternalFragment;
import com.valviro.app.ui.order.order_payment.flow.user.UserOrderPaymentExternalFragment;
import com.valviro.app.ui.order.order_payment.flow.user.UserOrderPaymentInternalFragment;

import dagger.Module;
import dagger.Provides;

@Module(
    injects = {
        EmployeeOrderPaymentInternalFragment.class,
        UserOrderPaymentInternalFragment.class, EmployeeOrderPaymentExternalFragment.class,
        UserOrderPaymentExternalFragment.class
    },
    addsTo = ActivityModule.class,
    library = true
)

public class OrderPaymentFragmentsModule {

  // Returns a fresh delegate on every call, and the provision is not scoped, so each injected
  // fragment gets its own instance.
  @Provides OrderPaymentDelegate provideOrderPaymentDelegate(){
    return new OrderPaymentDelegate();
  }
}
