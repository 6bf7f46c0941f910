package com.valviro.app.ui.payments_without_ticket.qr_payment;

import com.valviro.app.ui.qr.QrBaseActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binder<QrPaymentActivity>} which injects the {@code @Inject} annotated fields
 * in the given {@code QrPaymentActivity}.
 *
 */
public final class QrPaymentActivity$$InjectAdapter extends Binding<QrPaymentActivity>
    implements MembersInjector<QrPaymentActivity>, Provider<QrPaymentActivity> {
  private Binding<QrPaymentPresenter> qrPaymentPresenter;
  private Binding<QrBaseActivity> supertype;

  /**
   * Keys for providing and for member injection. False means each get() builds a new activity.
   */
  public QrPaymentActivity$$InjectAdapter() {
    super("com.valviro.app.ui.payments_without_ticket.qr_payment.QrPaymentActivity", "members/com.valviro.app.ui.payments_without_ticket.qr_payment.QrPaymentActivity", false, QrPaymentActivity.class);
  }

  /**
   * Used internally link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Only the presenter is requested here. The "members/" key for QrBaseActivity asks only for
    // its field injection, not a way to construct it.
    qrPaymentPresenter = (Binding<QrPaymentPresenter>) linker.requestBinding("com.valviro.app.ui.payments_without_ticket.qr_payment.QrPaymentPresenter", QrPaymentActivity.class, getClass().getClassLoader());
    supertype = (Binding<QrBaseActivity>) linker.requestBinding("members/com.valviro.app.ui.qr.QrBaseActivity", QrPaymentActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to obtain dependency information, such as for cyclical
   * graph detection.
   */
  @SuppressWarnings("unchecked")
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both bindings go to the member set because the activity is built with its no-arg constructor
    // and gets all its dependencies through fields.
    injectMembersBindings.add(qrPaymentPresenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public QrPaymentActivity get() {
    // The instance is filled by injectMembers before it is returned, so callers never see a null
    // presenter.
    QrPaymentActivity result = new QrPaymentActivity();
    injectMembers(result);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void injectMembers(QrPaymentActivity object) {
    // This class's field is set first. The base class's @Inject fields are then filled by the
    // supertype binding.
    object.presenter = qrPaymentPresenter.get();
    supertype.injectMembers(object);
  }

}
