/*
 * Wires PaymentFlowActivity into a Dagger 1 object graph. attach resolves the presenter binding
 * and the members binding of AuthenticatedActivity, and getDependencies reports both for
 * validation. injectMembers fills the presenter field and then delegates to the superclass
 * injector. attach must run before get or injectMembers, because both bindings start null.
 */
package com.valviro.app.ui.payments_flow;

import com.valviro.app.ui.common.activities.AuthenticatedActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class PaymentFlowActivity$$InjectAdapter extends Binding<PaymentFlowActivity> implements MembersInjector<PaymentFlowActivity>, Provider<PaymentFlowActivity> {
  private Binding<PaymentFlowPresenter> paymentFlowPresenter;
  private Binding<AuthenticatedActivity> supertype;

  public PaymentFlowActivity$$InjectAdapter() {
    // The false flag marks this binding as not a singleton, so each get builds a new activity.
    super("com.valviro.app.ui.payments_flow.PaymentFlowActivity", "members/com.valviro.app.ui.payments_flow.PaymentFlowActivity", false, PaymentFlowActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    paymentFlowPresenter = (Binding<PaymentFlowPresenter>) linker.requestBinding("com.valviro.app.ui.payments_flow.PaymentFlowPresenter", PaymentFlowActivity.class, getClass().getClassLoader());
    supertype = (Binding<AuthenticatedActivity>) linker.requestBinding("members/com.valviro.app.ui.common.activities.AuthenticatedActivity", PaymentFlowActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(paymentFlowPresenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public PaymentFlowActivity get() {
    PaymentFlowActivity result = new PaymentFlowActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PaymentFlowActivity object) {
    object.presenter = paymentFlowPresenter.get();
    // Superclass members are injected after this class's own field, so AuthenticatedActivity's
    // injections are also complete on return.
    supertype.injectMembers(object);
  }

}
