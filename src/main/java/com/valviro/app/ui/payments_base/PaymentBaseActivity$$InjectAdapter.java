package com.valviro.app.ui.payments_base;

import com.valviro.app.ui.common.activities.AuthenticatedActivity;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.valviro.app.ui.utils.payment.PaymentFlowHelper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code dagger.internal.Binding<PaymentBaseActivity>} that injects the dependencies of a
 * {@code PaymentBaseActivity} on behalf of an injectable parent. Prefer using a
 * {@code dagger.MembersInjector<PaymentBaseActivity>} when possible.
 */
public final class PaymentBaseActivity$$InjectAdapter
    extends Binding<PaymentBaseActivity> implements MembersInjector<PaymentBaseActivity> {
  private Binding<PaymentPresenter> presenter;
  private Binding<ImageLoaderWrapper> imageLoaderWrapper;
  private Binding<PaymentFlowHelper> paymentFlowHelper;
  /**
   * Injects AuthenticatedActivity's own fields, so the superclass is populated as well.
   */
  private Binding<AuthenticatedActivity> supertype;

  public PaymentBaseActivity$$InjectAdapter() {
    super(null, "members/com.valviro.app.ui.payments_base.PaymentBaseActivity", false,
        PaymentBaseActivity.class);
  }

  /**
   * Used internally by the framework to fill in this binding instance's dependencies. This method
   * holds references to the injected {@code Binding} instances.
   */
  @Override public void attach(Linker linker) {
    // Bindings are looked up by fully qualified class name, so renaming or moving a class requires
    // these strings to change.
    presenter = (Binding<PaymentPresenter>) linker.requestBinding(
        "com.valviro.app.ui.payments_base.PaymentPresenter",
        PaymentBaseActivity.class, getClass().getClassLoader());
    imageLoaderWrapper = (Binding<ImageLoaderWrapper>) linker.requestBinding(
        "com.valviro.app.ui.utils.images.ImageLoaderWrapper",
        PaymentBaseActivity.class, getClass().getClassLoader());
    paymentFlowHelper =
        (Binding<PaymentFlowHelper>) linker.requestBinding(
            "com.valviro.app.ui.utils.payment.PaymentFlowHelper",
            PaymentBaseActivity.class,
            getClass().getClassLoader());
    // The "members/" key asks for member injection of the superclass, not for a provider of it.
    supertype = (Binding<AuthenticatedActivity>) linker.requestBinding(
        "members/com.valviro.app.ui.common.activities.AuthenticatedActivity",
        PaymentBaseActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally by the framework to associate this binding instance's dependencies. This method
   * may only be called if all injectable fields are assignable without the need for intervening
   * supertypes.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(imageLoaderWrapper);
    injectMembersBindings.add(paymentFlowHelper);
    injectMembersBindings.add(supertype);
  }

  /**
   * Fields are assigned directly, so they must stay non-private and in this package. The
   * superclass is injected last.
   */
  @Override public void injectMembers(PaymentBaseActivity object) {
    object.presenter = presenter.get();
    object.imageLoaderWrapper = imageLoaderWrapper.get();
    object.paymentFlowHelper = paymentFlowHelper.get();
    supertype.injectMembers(object);
  }
}
