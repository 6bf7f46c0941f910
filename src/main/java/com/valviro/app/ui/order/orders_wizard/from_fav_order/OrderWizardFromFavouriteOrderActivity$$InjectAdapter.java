/*
 * Lets Dagger's object graph build and fill OrderWizardFromFavouriteOrderActivity. attach looks up
 * the presenter binding and the members binding of OrdersWizardActivity. getDependencies reports
 * both as members-injection dependencies. injectMembers sets the presenter field and then hands
 * the object to the superclass binding, so inherited fields are filled as well. attach must run
 * before get or injectMembers, because both read the bindings it stores.
 */
package com.valviro.app.ui.order.orders_wizard.from_fav_order;

import com.valviro.app.ui.order.orders_wizard.OrdersWizardActivity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class OrderWizardFromFavouriteOrderActivity$$InjectAdapter extends Binding<OrderWizardFromFavouriteOrderActivity> implements Provider<OrderWizardFromFavouriteOrderActivity>, MembersInjector<OrderWizardFromFavouriteOrderActivity> {
  private Binding<OrderWizardFromFavouriteOrderPresenter> presenter;
  private Binding<OrdersWizardActivity> supertype;

  public OrderWizardFromFavouriteOrderActivity$$InjectAdapter() {
    // The provide key is the class name, and the members key is the same name prefixed with
    // "members/". false marks the binding as not a singleton.
    super("com.valviro.app.ui.order.orders_wizard.from_fav_order.OrderWizardFromFavouriteOrderActivity", "members/com.valviro.app.ui.order.orders_wizard.from_fav_order.OrderWizardFromFavouriteOrderActivity", false, OrderWizardFromFavouriteOrderActivity.class);
  }

  /**
   * Used internally to link bindings/provides together.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    presenter = (Binding<OrderWizardFromFavouriteOrderPresenter>) linker.requestBinding("com.valviro.app.ui.order.orders_wizard.from_fav_order.OrderWizardFromFavouriteOrderPresenter", OrderWizardFromFavouriteOrderActivity.class, getClass().getClassLoader());
    // The trailing false lets the superclass have no injectable members. true marks the binding as
    // library, so it is not reported if nothing else uses it.
    supertype = (Binding<OrdersWizardActivity>) linker.requestBinding("members/com.valviro.app.ui.order.orders_wizard.OrdersWizardActivity", OrderWizardFromFavouriteOrderActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Adds the bindings needed to inject the members of this type.
   */
  @SuppressWarnings("unchecked")
  @Override public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(supertype);
  }

  @Override public OrderWizardFromFavouriteOrderActivity get() {
    OrderWizardFromFavouriteOrderActivity result = new OrderWizardFromFavouriteOrderActivity();
    // get only calls the no-arg constructor, so every field comes from injectMembers.
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(OrderWizardFromFavouriteOrderActivity object) {
    object.presenter = presenter.get();
    // The subclass field is set first, then the superclass binding fills the inherited fields of
    // the same object.
    supertype.injectMembers(object);
  }

}
