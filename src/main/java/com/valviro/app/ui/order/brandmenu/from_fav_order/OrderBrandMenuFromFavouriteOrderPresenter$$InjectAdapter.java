/*
 * Binding that builds the presenter directly through its @Inject constructor, resolving Bus,
 * BrandsPersister and the view interface from the graph. Unlike the module's provides binding, it
 * needs a graph binding for OrderBrandMenuFromFavouriteOrderView itself. attach must run before
 * get, because get reads the bindings that attach fills in.
 */
package com.valviro.app.ui.order.brandmenu.from_fav_order;

import com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class OrderBrandMenuFromFavouriteOrderPresenter$$InjectAdapter extends Binding<OrderBrandMenuFromFavouriteOrderPresenter> implements Provider<OrderBrandMenuFromFavouriteOrderPresenter> {
  private Binding<Bus> bus;
  private Binding<BrandsPersister> brandsPersister;
  private Binding<OrderBrandMenuFromFavouriteOrderView> orderBrandMenuFromFavouriteOrderView;

  public OrderBrandMenuFromFavouriteOrderPresenter$$InjectAdapter() {
    // NOT_SINGLETON: each get call constructs a fresh presenter.
    super("com.valviro.app.ui.order.brandmenu.from_fav_order.OrderBrandMenuFromFavouriteOrderPresenter", "members/com.valviro.app.ui.order.brandmenu.from_fav_order.OrderBrandMenuFromFavouriteOrderPresenter", NOT_SINGLETON, OrderBrandMenuFromFavouriteOrderPresenter.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", OrderBrandMenuFromFavouriteOrderPresenter.class, getClass().getClassLoader());
    brandsPersister = (Binding<BrandsPersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister", OrderBrandMenuFromFavouriteOrderPresenter.class, getClass().getClassLoader());
    // The view key has no qualifier, so only a binding for the plain interface satisfies it.
    orderBrandMenuFromFavouriteOrderView = (Binding<OrderBrandMenuFromFavouriteOrderView>) linker.requestBinding("com.valviro.app.ui.order.brandmenu.from_fav_order.OrderBrandMenuFromFavouriteOrderView", OrderBrandMenuFromFavouriteOrderPresenter.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three go into getBindings because they feed the constructor. With no injected fields,
    // injectMembersBindings is left untouched.
    getBindings.add(bus);
    getBindings.add(brandsPersister);
    getBindings.add(orderBrandMenuFromFavouriteOrderView);
  }

  @Override public OrderBrandMenuFromFavouriteOrderPresenter get() {
    // Argument order matches the constructor: bus, persister, view.
    return new OrderBrandMenuFromFavouriteOrderPresenter(bus.get(), brandsPersister.get(), orderBrandMenuFromFavouriteOrderView.get());
  }

}
