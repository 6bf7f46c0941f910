/*
 * Dagger 1 members-injection adapter for UnificationPaymentBaseActivity. attach asks the linker
 * for bindings by string key: the presenter, the image loader wrapper, the payment flow helper,
 * and the members binding of AuthenticatedActivity. getDependencies reports all of them as
 * members-injection dependencies so the graph can check them. injectMembers reads the three values
 * into the activity's fields and then lets the superclass adapter inject the inherited ones.
 * attach must run before injectMembers, or the binding fields are still null.
 */
package com.valviro.app.ui.payments_base;

import com.valviro.app.ui.common.activities.AuthenticatedActivity;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.valviro.app.ui.utils.payment.PaymentFlowHelper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class UnificationPaymentBaseActivity$$InjectAdapter extends Binding<UnificationPaymentBaseActivity>
        implements MembersInjector<UnificationPaymentBaseActivity> {
    private Binding<PaymentPresenter> presenter;
    private Binding<ImageLoaderWrapper> imageLoaderWrapper;
    private Binding<PaymentFlowHelper> paymentFlowHelper;
    private Binding<AuthenticatedActivity> supertype;

    public UnificationPaymentBaseActivity$$InjectAdapter() {
        // The first argument is null because this adapter only injects members and provides no
        // instance. The key carries the members/ prefix, and false marks the binding as not a
        // singleton.
        super(null, "members/com.valviro.app.ui.payments_base.UnificationPaymentBaseActivity", false, UnificationPaymentBaseActivity.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        this.presenter = (Binding<PaymentPresenter>) linker.requestBinding("com.valviro.app.ui.payments_base.PaymentPresenter", UnificationPaymentBaseActivity.class, getClass().getClassLoader());
        this.imageLoaderWrapper = (Binding<ImageLoaderWrapper>) linker.requestBinding("com.valviro.app.ui.utils.images.ImageLoaderWrapper", UnificationPaymentBaseActivity.class, getClass().getClassLoader());
        this.paymentFlowHelper = (Binding<PaymentFlowHelper>) linker.requestBinding("com.valviro.app.ui.utils.payment.PaymentFlowHelper", UnificationPaymentBaseActivity.class, getClass().getClassLoader());
        // The supertype is requested by its members/ key, so it injects AuthenticatedActivity's
        // fields into the same object rather than creating one.
        this.supertype = (Binding<AuthenticatedActivity>) linker.requestBinding("members/com.valviro.app.ui.common.activities.AuthenticatedActivity", UnificationPaymentBaseActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All four go into the members-injection set and none into the get set, matching their use
        // in injectMembers.
        injectMembersBindings.add(this.presenter);
        injectMembersBindings.add(this.imageLoaderWrapper);
        injectMembersBindings.add(this.paymentFlowHelper);
        injectMembersBindings.add(this.supertype);
    }

    @Override
    public void injectMembers(UnificationPaymentBaseActivity object) {
        object.presenter = this.presenter.get();
        object.imageLoader = this.imageLoaderWrapper.get();
        object.paymentFlowHelper = this.paymentFlowHelper.get();
        // The superclass fields are injected last, after this class's own three fields are set.
        this.supertype.injectMembers(object);
    }
}
