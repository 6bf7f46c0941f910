/*
 * Object-graph binding that creates an EuroVIPSBillsPresenter through
 * BillsModule.provideBillsPresenter. It resolves seven dependencies, which are the six shared by
 * the other bills presenters plus DeleteLocalAlertsInteractor. The graph calls attach to look up
 * each binding by key and getDependencies to collect them for validation. It then calls get, which
 * reads every binding and invokes the module method. No result is cached, so each get builds a new
 * presenter.
 */
package com.valviro.app.ui.eurovipsbills;

import com.valviro.app.domain.mappers.UIEuroVIPSDataMapper;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.DeleteLocalAlertsInteractor;
import com.torravio.valviro.core.interactors.EuroVIPSBillsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.SectionsImagesInteractor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class BillsModule$$ModuleAdapter$ProvideBillsPresenterProvidesAdapter extends ProvidesBinding<EuroVIPSBillsPresenter> implements Provider<EuroVIPSBillsPresenter> {
  private final BillsModule module;
  private Binding<Bus> bus;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<EuroVIPSBillsInteractor> euroVIPSBillsInteractor;
  private Binding<SectionsImagesInteractor> sectionsImagesInteractor;
  private Binding<StringPreference> userIdPreference;
  private Binding<DeleteLocalAlertsInteractor> deleteLocalAlertsInteractor;
  private Binding<UIEuroVIPSDataMapper> uiEurovipsMapper;

  public BillsModule$$ModuleAdapter$ProvideBillsPresenterProvidesAdapter(BillsModule module) {
    // The key string must equal the one registered in BillsModule$$ModuleAdapter.getBindings. The
    // false argument leaves the binding unscoped.
    super("com.valviro.app.ui.eurovipsbills.EuroVIPSBillsPresenter", false, "com.valviro.app.ui.eurovipsbills.BillsModule", "provideBillsPresenter");
    this.module = module;
    // As a library binding it is allowed to go unused without failing graph validation.
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    // Requests pass BillsModule as the requiring class, so resolution errors name this module.
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", BillsModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", BillsModule.class, getClass().getClassLoader());
    euroVIPSBillsInteractor = (Binding<EuroVIPSBillsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.EuroVIPSBillsInteractor", BillsModule.class, getClass().getClassLoader());
    sectionsImagesInteractor = (Binding<SectionsImagesInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.SectionsImagesInteractor", BillsModule.class, getClass().getClassLoader());
    // Only a StringPreference bound under the UserId qualifier matches this key; a plain
    // StringPreference binding would not.
    userIdPreference = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", BillsModule.class, getClass().getClassLoader());
    // This dependency is specific to this presenter, which is why this adapter holds seven
    // bindings instead of six.
    deleteLocalAlertsInteractor = (Binding<DeleteLocalAlertsInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.DeleteLocalAlertsInteractor", BillsModule.class, getClass().getClassLoader());
    uiEurovipsMapper = (Binding<UIEuroVIPSDataMapper>) linker.requestBinding("com.valviro.app.domain.mappers.UIEuroVIPSDataMapper", BillsModule.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Reporting all seven bindings lets the graph confirm, before any get, that each dependency
    // has a provider.
    getBindings.add(bus);
    getBindings.add(interactorExecutor);
    getBindings.add(euroVIPSBillsInteractor);
    getBindings.add(sectionsImagesInteractor);
    getBindings.add(userIdPreference);
    getBindings.add(deleteLocalAlertsInteractor);
    getBindings.add(uiEurovipsMapper);
  }

  @Override
  public EuroVIPSBillsPresenter get() {
    // Values are passed in the module method's parameter order, with the delete-alerts interactor
    // sixth. Every field must already be set by attach.
    EuroVIPSBillsPresenter result = module.provideBillsPresenter(bus.get(), interactorExecutor.get(), euroVIPSBillsInteractor.get(), sectionsImagesInteractor.get(), userIdPreference.get(), deleteLocalAlertsInteractor.get(), uiEurovipsMapper.get());
    return result;
  }
}
