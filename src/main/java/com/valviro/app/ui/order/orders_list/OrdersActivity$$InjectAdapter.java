package com.valviro.app.ui.order.orders_list;

import com.valviro.app.ui.common.activities.BaseListActivity;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<OrdersActivity>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * 
 * <ul>
 * <li>Injecting the annotated fields.
 * <li>Invoking the no-arg constructor.
 * <li>Delegating to the supertype binding for inherited members.
 * </ul>
 *
 * Note: This was generated for the OrdersActivity class, which is not itself annotated 
 * with @Inject, but one or more fields are.  In constructing this Binding, 
 * the default (no-arg) constructor is called, therefore only @Inject-annotated 
 * fields are injected.
 */
public final class OrdersActivity$$InjectAdapter extends Binding<OrdersActivity> implements MembersInjector<OrdersActivity>, Provider<OrdersActivity> {
  /**
   * presenter and imageLoader come from the graph. supertype injects BaseListActivity's own
   * fields.
   */
  private Binding<OrdersPresenter> presenter;
  private Binding<ImageLoaderWrapper> imageLoader;
  private Binding<BaseListActivity> supertype;
  
  public OrdersActivity$$InjectAdapter() {
    // false marks the binding unscoped. The "members/" key is the one used to inject an existing
    // instance.
    super("com.valviro.app.ui.order.orders_list.OrdersActivity", "members/com.valviro.app.ui.order.orders_list.OrdersActivity", false, OrdersActivity.class);
  }
  
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    presenter = (Binding<OrdersPresenter>) linker.requestBinding("com.valviro.app.ui.order.orders_list.OrdersPresenter", OrdersActivity.class, getClass().getClassLoader());
    imageLoader = (Binding<ImageLoaderWrapper>) linker.requestBinding("com.valviro.app.ui.utils.images.ImageLoaderWrapper", OrdersActivity.class, getClass().getClassLoader());
    // The trailing flags let the supertype have no injected fields without an error.
    supertype = (Binding<BaseListActivity>) linker.requestBinding("members/com.valviro.app.ui.common.activities.BaseListActivity", OrdersActivity.class, getClass().getClassLoader(), false, true);
  }
  
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three go into injectMembersBindings because they fill fields, not constructor arguments.
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(imageLoader);
    injectMembersBindings.add(supertype);
  }
  
  @Override
  public OrdersActivity get() {
    OrdersActivity result = new OrdersActivity();
    injectMembers(result);
    return result;
  }
  
  @Override
  public void injectMembers(OrdersActivity object) {
    object.presenter = presenter.get();
    object.imageLoader = imageLoader.get();
    // Own fields are set first, then the inherited ones through the supertype binding.
    supertype.injectMembers(object);
  }
}
