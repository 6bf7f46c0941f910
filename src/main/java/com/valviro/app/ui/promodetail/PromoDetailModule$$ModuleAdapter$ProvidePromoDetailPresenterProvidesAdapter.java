/*
 * Supplies PromoDetailPresenter instances to the Dagger 1 object graph by calling
 * providePromoDetailPresenter on a PromoDetailModule. The linker first calls attach to resolve the
 * Bus and PromoDetailView bindings. getDependencies then reports both so the graph can check and
 * link them. Finally, get asks each binding for a value and passes the two values to the module.
 */
package com.valviro.app.ui.promodetail;

import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class PromoDetailModule$$ModuleAdapter$ProvidePromoDetailPresenterProvidesAdapter extends ProvidesBinding<PromoDetailPresenter>
    implements Provider<PromoDetailPresenter> {
  private final PromoDetailModule module;
  private Binding<Bus> bus;
  private Binding<PromoDetailView> promoDetailView;

  public PromoDetailModule$$ModuleAdapter$ProvidePromoDetailPresenterProvidesAdapter(PromoDetailModule module) {
    // The false flag marks the binding as not a singleton, so every get call builds a new
    // presenter.
    super("com.valviro.app.ui.promodetail.PromoDetailPresenter", false, "com.valviro.app.ui.promodetail.PromoDetailModule", "providePromoDetailPresenter");
    this.module = module;
    setLibrary(true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", PromoDetailModule.class, getClass().getClassLoader());
    promoDetailView = (Binding<PromoDetailView>) linker.requestBinding("com.valviro.app.ui.promodetail.PromoDetailView", PromoDetailModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(promoDetailView);
  }

  @Override
  public PromoDetailPresenter get() {
    return module.providePromoDetailPresenter(bus.get(), promoDetailView.get());
  }
}
