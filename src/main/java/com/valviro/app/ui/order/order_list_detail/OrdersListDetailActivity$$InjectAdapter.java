/*
 * Dagger 1 binding that builds OrdersListDetailActivity and fills its injected fields. attach
 * looks up the presenter, image loader and superclass member bindings from the Linker, and
 * getDependencies reports them. get and injectMembers then read from those bindings, so attach
 * must have run before either one is used, or the fields are still null.
 */
package com.valviro.app.ui.order.order_list_detail;

import com.valviro.app.ui.common.activities.AuthenticatedActivity;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<OrdersListDetailActivity>} which also injects its members.
 */
public final class OrdersListDetailActivity$$InjectAdapter extends Binding<OrdersListDetailActivity>
    implements MembersInjector<OrdersListDetailActivity>, Provider<OrdersListDetailActivity> {
  private Binding<OrdersListDetailPresenter> presenter;
  private Binding<ImageLoaderWrapper> imageLoader;
  private Binding<AuthenticatedActivity> supertype;

  /** Creates a new binding to {@code OrdersListDetailActivity}, injecting its members. */
  public OrdersListDetailActivity$$InjectAdapter() {
    // The first key provides the activity itself and the "members/" key serves member injection
    // only. false marks the binding as not a singleton, so get builds a new instance on each call.
    super("com.valviro.app.ui.order.order_list_detail.OrdersListDetailActivity", "members/com.valviro.app.ui.order.order_list_detail.OrdersListDetailActivity", false, OrdersListDetailActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    presenter = (Binding<OrdersListDetailPresenter>) linker.requestBinding("com.valviro.app.ui.order.order_list_detail.OrdersListDetailPresenter", OrdersListDetailActivity.class, getClass().getClassLoader());
    imageLoader = (Binding<ImageLoaderWrapper>) linker.requestBinding("com.valviro.app.ui.utils.images.ImageLoaderWrapper", OrdersListDetailActivity.class, getClass().getClassLoader());
    // The "members/" key asks for the binding that injects AuthenticatedActivity's own fields.
    // injectMembers hands off to it after setting this class's two fields.
    supertype = (Binding<AuthenticatedActivity>) linker.requestBinding("members/com.valviro.app.ui.common.activities.AuthenticatedActivity", OrdersListDetailActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(imageLoader);
    injectMembersBindings.add(supertype);
  }

  @Override
  public OrdersListDetailActivity get() {
    OrdersListDetailActivity result = new OrdersListDetailActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(OrdersListDetailActivity object) {
    object.presenter = presenter.get();
    object.imageLoader = imageLoader.get();
    supertype.injectMembers(object);
  }

}
