/*
 * Supplies OrderBrandMenuPresenter instances to Dagger's object graph by delegating to
 * BrandMenuOrdersModule.provideBrandMenuPresenter. The linker first calls attach to resolve the
 * four dependency bindings by their fully qualified key strings. getDependencies then reports them
 * so the graph can be validated and linked. get finally pulls a value from each and passes them to
 * the module method. attach must run before get, or the binding fields are still null.
 */
package com.valviro.app.ui.order.brandmenu;

import com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister;
import com.torravio.valviro.core.interactors.GetUnityFromBrandCodeInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class BrandMenuOrdersModule$$ModuleAdapter$ProvideBrandMenuPresenterProvidesAdapter extends ProvidesBinding<OrderBrandMenuPresenter>
    implements Provider<OrderBrandMenuPresenter> {
  /**
   * The module whose provides method builds each presenter; it also holds the view every presenter
   * built this way receives.
   */
  private final BrandMenuOrdersModule module;
  private Binding<Bus> bus;
  private Binding<BrandsPersister> brandsPersister;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<GetUnityFromBrandCodeInteractor> getUnityFromBrandCodeInteractor;

  public BrandMenuOrdersModule$$ModuleAdapter$ProvideBrandMenuPresenterProvidesAdapter(BrandMenuOrdersModule module) {
    // The key is the presenter's class name; the false flag means no instance is cached, so every
    // get call runs the module method again.
    super("com.valviro.app.ui.order.brandmenu.OrderBrandMenuPresenter", false, "com.valviro.app.ui.order.brandmenu.BrandMenuOrdersModule", "provideBrandMenuPresenter");
    this.module = module;
    setLibrary(false);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", BrandMenuOrdersModule.class, getClass().getClassLoader());
    brandsPersister = (Binding<BrandsPersister>) linker.requestBinding("com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister", BrandMenuOrdersModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", BrandMenuOrdersModule.class, getClass().getClassLoader());
    getUnityFromBrandCodeInteractor = (Binding<GetUnityFromBrandCodeInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.GetUnityFromBrandCodeInteractor", BrandMenuOrdersModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(brandsPersister);
    getBindings.add(interactorExecutor);
    getBindings.add(getUnityFromBrandCodeInteractor);
  }

  @Override
  public OrderBrandMenuPresenter get() {
    // Argument order must match provideBrandMenuPresenter's parameters: bus, persister, executor,
    // interactor.
    return module.provideBrandMenuPresenter(bus.get(), brandsPersister.get(), interactorExecutor.get(), getUnityFromBrandCodeInteractor.get());
  }
}
