/*
 * Lists what CreateFiscalDataModule contributes to the Dagger graph. The constructor records the
 * module's injectable members, static injections, includes and flags. newModule creates the module
 * instance. getBindings registers one provides adapter per @Provides method, keyed by the returned
 * type name and all sharing the module object passed in.
 */
package com.valviro.app.ui.fiscaldata.create;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * A manifest of {@code @Provides} methods for {@link CreateFiscalDataModule}.
 */
public final class CreateFiscalDataModule$$ModuleAdapter extends ModuleAdapter<CreateFiscalDataModule> {
  private static final String[] INJECTS = { "members/com.valviro.app.ui.fiscaldata.create.CreateFiscalDataActivity", };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = { };

  public CreateFiscalDataModule$$ModuleAdapter() {
    // The flags are, in order: overrides false, complete true, library true, matching the @Module
    // declaration.
    super(CreateFiscalDataModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override public CreateFiscalDataModule newModule() {
    return new CreateFiscalDataModule();
  }

  @Override public void getBindings(BindingsGroup map, CreateFiscalDataModule module) {
    // The key is the presenter's type name, so this adapter serves any request for
    // CreateFiscalDataPresenter even though its method name refers to personal data.
    map.contributeProvidesBinding("com.valviro.app.ui.fiscaldata.create.CreateFiscalDataPresenter", new CreateFiscalDataModule$$ModuleAdapter$ProvideCreatePersonalDataPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.fiscaldata.create.CreateFiscalDataForm", new CreateFiscalDataModule$$ModuleAdapter$ProvideCreateFiscalDataFormProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.fiscaldata.create.CreateFiscalDataView", new CreateFiscalDataModule$$ModuleAdapter$ProvideCreateFiscalDataViewProvidesAdapter(module));
  }
}
