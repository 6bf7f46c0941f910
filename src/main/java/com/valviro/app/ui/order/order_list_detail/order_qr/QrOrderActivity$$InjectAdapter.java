package com.valviro.app.ui.order.order_list_detail.order_qr;

import com.valviro.app.ui.qr.QrBaseActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<InjectedClass>} which:
 * <ul>
 * <li>injects members of super type(s)
 * <li>does not inject any constructor
 * <li>injects all fields
 * <li>does not inject any methods
 * </ul>
 **/
public final class QrOrderActivity$$InjectAdapter extends Binding<QrOrderActivity>
    implements Provider<QrOrderActivity>, MembersInjector<QrOrderActivity> {
  private Binding<QrOrderPresenter> presenter;
  private Binding<QrBaseActivity> supertype;

  /**
   * Creates a new binding to {@link QrOrderActivity}, injecting its
   * members and provisioning its dependencies.
   **/
  public QrOrderActivity$$InjectAdapter() {
    // The first key provides the activity. The "members/" key only fills fields of an existing
    // instance. NOT_SINGLETON means each get builds a new activity.
    super("com.valviro.app.ui.order.order_list_detail.order_qr.QrOrderActivity", "members/com.valviro.app.ui.order.order_list_detail.order_qr.QrOrderActivity", NOT_SINGLETON, QrOrderActivity.class);
  }

  /**
   * Links this binding with its method's dependencies.
   **/
  @Override
  public void attach(Linker linker) {
    presenter = (Binding<QrOrderPresenter>) linker.requestBinding("com.valviro.app.ui.order.order_list_detail.order_qr.QrOrderPresenter", QrOrderActivity.class, getClass().getClassLoader());
    // The super type is requested under its members-only key, so QrBaseActivity fields are filled
    // without ever constructing one.
    supertype = (Binding<QrBaseActivity>) linker.requestBinding("members/com.valviro.app.ui.qr.QrBaseActivity", QrOrderActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Add this binding's method's dependencies.
   **/
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both go into the members set because the activity has no injected constructor, only injected
    // fields.
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(supertype);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * delegating to the supertype.
   **/
  @Override
  public void injectMembers(QrOrderActivity object) {
    // Sets this class's own field first, then the super type's fields.
    object.presenter = presenter.get();
    supertype.injectMembers(object);
  }

  /**
   * Returns a provisioned instance of {@code com.valviro.app.ui.order.order_list_detail.order_qr.QrOrderActivity}.
   **/
  @Override
  public QrOrderActivity get() {
    QrOrderActivity result = new QrOrderActivity();
    injectMembers(result);
    return result;
  }

}
