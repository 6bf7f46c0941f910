/*
 * Provides-binding that builds the presenter through
 * BrandMenuOrdersFromFavouriteOrderModule.provideBrandMenuPresenter, so the presenter gets the
 * view held by the module. attach looks up the Bus and BrandsPersister bindings, and
 * getDependencies lists them as get-time dependencies. Each get call then builds a new presenter
 * from their current values.
 */
package com.valviro.app.ui.order.brandmenu.from_fav_order;

import com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class BrandMenuOrdersFromFavouriteOrderModule$$ModuleAdapter$ProvideBrandMenuPresenterProvidesAdapter extends ProvidesBinding<OrderBrandMenuFromFavouriteOrderPresenter> implements Provider<OrderBrandMenuFromFavouriteOrderPresenter> {
  private final BrandMenuOrdersFromFavouriteOrderModule module;
  private Binding<Bus> bus;
  private Binding<BrandsPersister> brandsPersister;

  public BrandMenuOrdersFromFavouriteOrderModule$$ModuleAdapter$ProvideBrandMenuPresenterProvidesAdapter(BrandMenuOrdersFromFavouriteOrderModule module) {
    // false marks the binding as not singleton. The last two arguments name the module class and
    // the method this binding stands for.
    super("com.valviro.app.ui.order.brandmenu.from_fav_order.OrderBrandMenuFromFavouriteOrderPresenter", false, "com.valviro.app.ui.order.brandmenu.from_fav_order.BrandMenuOrdersFromFavouriteOrderModule", "provideBrandMenuPresenter");
    this.module = module;
    setLibrary(false);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Requested on behalf of the module class, so a missing Bus binding is reported against this
    // module.
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", BrandMenuOrdersFromFavouriteOrderModule.class, getClass().getClassLoader());
    brandsPersister = (Binding<BrandsPersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister", BrandMenuOrdersFromFavouriteOrderModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(brandsPersister);
  }

  @Override
  public OrderBrandMenuFromFavouriteOrderPresenter get() {
    // Calls the module method rather than the constructor, which is how the module's stored view
    // reaches the presenter.
    return module.provideBrandMenuPresenter(bus.get(), brandsPersister.get());
  }
}
