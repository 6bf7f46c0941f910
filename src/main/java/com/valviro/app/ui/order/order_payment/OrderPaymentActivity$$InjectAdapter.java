/*
 * Dagger binding that creates OrderPaymentActivity instances and fills in their injected fields.
 * attach must run before get or injectMembers, because it resolves two bindings through the
 * Linker: the events logger and the members-only binding of PaymentBaseActivity. injectMembers
 * sets this class's logger field, then passes the same object to the supertype binding so the base
 * class's own fields are injected too.
 */
package com.valviro.app.ui.order.order_payment;

import com.valviro.app.ui.common.facebookevents.FacebookEventsLogger;
import com.valviro.app.ui.payments_base.PaymentBaseActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code javax.inject.Provider} and members injector for {@code OrderPaymentActivity} instances.
 */
@SuppressWarnings("all")
public final class OrderPaymentActivity$$InjectAdapter extends Binding<OrderPaymentActivity> implements MembersInjector<OrderPaymentActivity>, Provider<OrderPaymentActivity> {

    private Binding<FacebookEventsLogger> facebookEventsLogger;
    private Binding<PaymentBaseActivity> supertype;

    public OrderPaymentActivity$$InjectAdapter() {
        // The first key is the provider binding and the second is the members-only binding; false
        // marks the binding as not a singleton.
        super("com.valviro.app.ui.order.order_payment.OrderPaymentActivity", "members/com.valviro.app.ui.order.order_payment.OrderPaymentActivity", false, OrderPaymentActivity.class);
    }

    @Override
    public void attach(Linker linker) {
        facebookEventsLogger = (Binding<FacebookEventsLogger>) linker.requestBinding("com.valviro.app.ui.common.facebookevents.FacebookEventsLogger", OrderPaymentActivity.class, getClass().getClassLoader());
        supertype = (Binding<PaymentBaseActivity>) linker.requestBinding("members/com.valviro.app.ui.payments_base.PaymentBaseActivity", OrderPaymentActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both bindings are listed as members-injection dependencies, so the graph links them
        // before get or injectMembers can use them.
        injectMembersBindings.add(facebookEventsLogger);
        injectMembersBindings.add(supertype);
    }

    @Override
    public OrderPaymentActivity get() {
        OrderPaymentActivity result = new OrderPaymentActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(OrderPaymentActivity object) {
        object.facebookEventsLogger = facebookEventsLogger.get();
        supertype.injectMembers(object);
    }

}
