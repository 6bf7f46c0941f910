/*
 * Constructor-injection binding that lets Dagger build OrderBrandMenuPresenter directly from its
 * @Inject constructor instead of through a module method. The linker calls attach to look up five
 * dependency bindings by key, getDependencies reports them for graph validation, and get resolves
 * each and calls the constructor. Unlike the module path, the view here is itself looked up as a
 * binding, so the graph must supply an OrderBrandMenuView for this binding to link.
 */
package com.valviro.app.ui.order.brandmenu;

import com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister;
import com.torravio.valviro.core.interactors.GetUnityFromBrandCodeInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class OrderBrandMenuPresenter$$InjectAdapter extends Binding<OrderBrandMenuPresenter> implements Provider<OrderBrandMenuPresenter> {
  private Binding<Bus> bus;
  private Binding<BrandsPersister> brandsPersister;
  private Binding<OrderBrandMenuView> orderBrandMenuView;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<GetUnityFromBrandCodeInteractor> getUnityFromBrandCodeInteractor;

  public OrderBrandMenuPresenter$$InjectAdapter() {
    // The first key is used for provisioning and the second, with the members/ prefix, for members
    // injection. false means no instance is cached, and the class records which type requires this
    // binding.
    super("com.valviro.app.ui.order.brandmenu.OrderBrandMenuPresenter", "members/com.valviro.app.ui.order.brandmenu.OrderBrandMenuPresenter", false, OrderBrandMenuPresenter.class);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", OrderBrandMenuPresenter.class, getClass().getClassLoader());
    brandsPersister = (Binding<BrandsPersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister", OrderBrandMenuPresenter.class, getClass().getClassLoader());
    orderBrandMenuView = (Binding<OrderBrandMenuView>) linker.requestBinding("com.valviro.app.ui.order.brandmenu.OrderBrandMenuView", OrderBrandMenuPresenter.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", OrderBrandMenuPresenter.class, getClass().getClassLoader());
    getUnityFromBrandCodeInteractor = (Binding<GetUnityFromBrandCodeInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.GetUnityFromBrandCodeInteractor", OrderBrandMenuPresenter.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(brandsPersister);
    getBindings.add(orderBrandMenuView);
    getBindings.add(interactorExecutor);
    getBindings.add(getUnityFromBrandCodeInteractor);
  }

  @Override
  public OrderBrandMenuPresenter get() {
    // Argument order follows the constructor: bus, persister, view, executor, interactor.
    OrderBrandMenuPresenter result = new OrderBrandMenuPresenter(bus.get(), brandsPersister.get(), orderBrandMenuView.get(), interactorExecutor.get(), getUnityFromBrandCodeInteractor.get());
    return result;
  }
}
