/*
 * Dagger members-injection binding for PaymentTicketBaseActivity. attach asks the linker for the
 * PaymentPresenter binding and for the members binding of AuthenticatedActivity. getDependencies
 * reports both bindings so the graph can be checked. injectMembers then fills the presenter field
 * and hands the same object to the supertype binding. attach must run before getDependencies or
 * injectMembers, because both binding fields stay null until it does.
 */
package com.valviro.app.ui.payandgo.payment;

import com.valviro.app.ui.common.activities.AuthenticatedActivity;
import com.valviro.app.ui.payments_base.PaymentPresenter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class PaymentTicketBaseActivity$$InjectAdapter extends Binding<PaymentTicketBaseActivity>
  implements MembersInjector<PaymentTicketBaseActivity> {
  private Binding<PaymentPresenter> presenter;
  private Binding<AuthenticatedActivity> supertype;

  public PaymentTicketBaseActivity$$InjectAdapter() {
    // The key uses the "members/" prefix because this binding injects the fields of an existing
    // instance and does not construct one.
    super(null, "members/com.valviro.app.ui.payandgo.payment.PaymentTicketBaseActivity", false, PaymentTicketBaseActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override public void attach(Linker linker) {
    presenter = (Binding<PaymentPresenter>) linker.requestBinding("com.valviro.app.ui.payments_base.PaymentPresenter", PaymentTicketBaseActivity.class, getClass().getClassLoader());
    supertype = (Binding<AuthenticatedActivity>) linker.requestBinding("members/com.valviro.app.ui.common.activities.AuthenticatedActivity", PaymentTicketBaseActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(supertype);
  }

  /**
   * Sets the subclass-declared presenter field first, then delegates so that the injectable fields
   * inherited from AuthenticatedActivity are filled on the same instance.
   */
  @Override public void injectMembers(PaymentTicketBaseActivity object) {
    object.presenter = presenter.get();
    supertype.injectMembers(object);
  }

}
