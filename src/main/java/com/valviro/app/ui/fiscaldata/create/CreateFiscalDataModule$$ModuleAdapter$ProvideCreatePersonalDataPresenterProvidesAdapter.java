/*
 * Builds CreateFiscalDataPresenter for the Dagger graph. attach requests seven bindings. Five come
 * from outside this module. Two, the form and the view, are bindings that the same module
 * contributes. getDependencies exposes all seven so the linker can resolve the whole chain before
 * use. Each get() then fetches every input and calls module.provideCreatePersonalDataPresenter.
 * Because the binding is not a singleton and the form binding is not one either, each presenter
 * receives its own new form.
 */
package com.valviro.app.ui.fiscaldata.create;

import com.valviro.app.domain.mappers.UICreateFiscalDataMapper;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.AddFiscalDataToFavoriteInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<CreateFiscalDataPresenter>} implementation which satisfies a Dagger
 * dependency in {@link CreateFiscalDataModule}.
 */
public final class CreateFiscalDataModule$$ModuleAdapter$ProvideCreatePersonalDataPresenterProvidesAdapter extends ProvidesBinding<CreateFiscalDataPresenter> implements Provider<CreateFiscalDataPresenter> {
  private final CreateFiscalDataModule module;
  private Binding<Bus> bus;
  private Binding<InteractorExecutor> interactorExecutor;
  private Binding<AddFiscalDataToFavoriteInteractor> addFiscalDataToFavoriteInteractor;
  /**
   * Holds the StringPreference qualified with UserId, not an unqualified StringPreference; the two
   * are distinct keys in the graph.
   */
  private Binding<StringPreference> userIdPref;
  private Binding<UICreateFiscalDataMapper> uiCreateFiscalDataMapper;
  private Binding<CreateFiscalDataForm> createFiscalDataForm;
  private Binding<CreateFiscalDataView> createFiscalDataView;

  public CreateFiscalDataModule$$ModuleAdapter$ProvideCreatePersonalDataPresenterProvidesAdapter(CreateFiscalDataModule module) {
    // The method name recorded here is provideCreatePersonalDataPresenter, which must stay in step
    // with the module method of that name.
    super("com.valviro.app.ui.fiscaldata.create.CreateFiscalDataPresenter", false, "com.valviro.app.ui.fiscaldata.create.CreateFiscalDataModule", "provideCreatePersonalDataPresenter");
    this.module = module;
    setLibrary(true);
  }

  @Override public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", CreateFiscalDataModule.class, getClass().getClassLoader());
    interactorExecutor = (Binding<InteractorExecutor>) linker.requestBinding("com.torravio.valviro.core.interactors.InteractorExecutor", CreateFiscalDataModule.class, getClass().getClassLoader());
    addFiscalDataToFavoriteInteractor = (Binding<AddFiscalDataToFavoriteInteractor>) linker.requestBinding("com.torravio.valviro.core.interactors.AddFiscalDataToFavoriteInteractor", CreateFiscalDataModule.class, getClass().getClassLoader());
    // The "@UserId()/" prefix encodes the qualifier into the key; dropping it would request a
    // different, unqualified binding.
    userIdPref = (Binding<StringPreference>) linker.requestBinding("@com.torravio.valviro.core.data.preferences.annotations.UserId()/com.torravio.valviro.core.data.preferences.StringPreference", CreateFiscalDataModule.class, getClass().getClassLoader());
    uiCreateFiscalDataMapper = (Binding<UICreateFiscalDataMapper>) linker.requestBinding("com.valviro.app.domain.mappers.UICreateFiscalDataMapper", CreateFiscalDataModule.class, getClass().getClassLoader());
    // These two keys resolve to the form and view provides adapters registered by
    // CreateFiscalDataModule$$ModuleAdapter.getBindings, so building a presenter also triggers
    // those adapters' get().
    createFiscalDataForm = (Binding<CreateFiscalDataForm>) linker.requestBinding("com.valviro.app.ui.fiscaldata.create.CreateFiscalDataForm", CreateFiscalDataModule.class, getClass().getClassLoader());
    createFiscalDataView = (Binding<CreateFiscalDataView>) linker.requestBinding("com.valviro.app.ui.fiscaldata.create.CreateFiscalDataView", CreateFiscalDataModule.class, getClass().getClassLoader());
  }

  /**
   * All seven bindings must appear here, because a missing one would escape the linker's
   * validation.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(bus);
    getBindings.add(interactorExecutor);
    getBindings.add(addFiscalDataToFavoriteInteractor);
    getBindings.add(userIdPref);
    getBindings.add(uiCreateFiscalDataMapper);
    getBindings.add(createFiscalDataForm);
    getBindings.add(createFiscalDataView);
  }

  @Override public CreateFiscalDataPresenter get() {
    // The argument order mirrors the module method's parameters. Reordering the bindings here
    // without changing the method would pass the wrong objects, or fail to compile where the types
    // differ.
    return module.provideCreatePersonalDataPresenter(bus.get(), interactorExecutor.get(), addFiscalDataToFavoriteInteractor.get(), userIdPref.get(), uiCreateFiscalDataMapper.get(), createFiscalDataForm.get(), createFiscalDataView.get());
  }
}
