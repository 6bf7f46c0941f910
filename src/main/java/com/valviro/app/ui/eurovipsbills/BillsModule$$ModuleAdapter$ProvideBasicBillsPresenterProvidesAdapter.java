/*
 * Object-graph binding that builds an EuroVIPSBasicBillsPresenter through
 * BillsModule.provideBasicBillsPresenter. The graph first calls attach, which resolves one binding
 * for each of the six dependencies by key. It then calls getDependencies, which reports those
 * bindings so the graph can be validated. Only after both does get pull a value from each binding
 * and pass them to the module method. The binding is not a singleton, so every get call produces a
 * new presenter.
 */
package com.valviro.app.ui.eurovipsbills;

import com.valviro.app.domain.mappers.UIEuroVIPSDataMapper;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.EuroVIPSBillsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.SectionsImagesInteractor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class BillsModule$$ModuleAdapter$ProvideBasicBillsPresenterProvidesAdapter extends ProvidesBinding<EuroVIPSBasicBillsPresenter> implements Provider<EuroVIPSBasicBillsPresenter> {
  private final BillsModule module;
  private Binding<Bus> bus;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<EuroVIPSBillsInteractor> euroVIPSBillsInteractor;
  private Binding<SectionsImagesInteractor> sectionsImagesInteractor;
  private Binding<StringPreference> userIdPreference;
  private Binding<UIEuroVIPSDataMapper> uiEurovipsMapper;

  public BillsModule$$ModuleAdapter$ProvideBasicBillsPresenterProvidesAdapter(BillsModule module) {
    // Arguments are the provided key, the singleton flag, the owning module and the providing
    // method name; false makes the module method run on each get.
    super("com.valviro.app.ui.eurovipsbills.EuroVIPSBasicBillsPresenter", false, "com.valviro.app.ui.eurovipsbills.BillsModule", "provideBasicBillsPresenter");
    this.module = module;
    // Library bindings are not reported as unused when no injection point asks for this presenter.
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    // Each request names BillsModule as the requester, so an unresolved key can be traced back to
    // this module.
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", BillsModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", BillsModule.class, getClass().getClassLoader());
    euroVIPSBillsInteractor = (Binding<EuroVIPSBillsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.EuroVIPSBillsInteractor", BillsModule.class, getClass().getClassLoader());
    sectionsImagesInteractor = (Binding<SectionsImagesInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.SectionsImagesInteractor", BillsModule.class, getClass().getClassLoader());
    // The key carries the UserId qualifier, so only a StringPreference bound under that qualifier
    // can satisfy it.
    userIdPreference = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", BillsModule.class, getClass().getClassLoader());
    uiEurovipsMapper = (Binding<UIEuroVIPSDataMapper>) linker.requestBinding("com.valviro.app.domain.mappers.UIEuroVIPSDataMapper", BillsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All six bindings are added to the get set because each one is read by get; none are used for
    // member injection.
    getBindings.add(bus);
    getBindings.add(interactorExecutor);
    getBindings.add(euroVIPSBillsInteractor);
    getBindings.add(sectionsImagesInteractor);
    getBindings.add(userIdPreference);
    getBindings.add(uiEurovipsMapper);
  }

  @Override
  public EuroVIPSBasicBillsPresenter get() {
    // Argument order must follow the module method's parameter list. Calling get before attach
    // would find the binding fields still null.
    EuroVIPSBasicBillsPresenter result = module.provideBasicBillsPresenter(bus.get(), interactorExecutor.get(), euroVIPSBillsInteractor.get(), sectionsImagesInteractor.get(), userIdPreference.get(), uiEurovipsMapper.get());
    return result;
  }
}
