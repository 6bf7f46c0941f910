/*
 * Registers DialogModule with Dagger. It lists the two fragments the module injects, creates the
 * module instance and contributes one binding.
 */
package com.valviro.app.ui.common.forms.dialog;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class DialogModule$$ModuleAdapter extends ModuleAdapter<DialogModule> {
  private static final String[] INJECTS = { "members/com.valviro.app.ui.common.forms.dialog.FieldViewDialogFragment", "members/com.valviro.app.ui.common.forms.datepicker.DatePickerFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public DialogModule$$ModuleAdapter() {
    super(DialogModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public DialogModule newModule() {
    return new DialogModule();
  }

  @Override
  public void getBindings(BindingsGroup map, DialogModule module) {
    // Binds the DialogFragmentPresenter key to the provides adapter, so requests for the presenter
    // go through module.provideDialogFragmentPresenter.
    map.contributeProvidesBinding("com.valviro.app.ui.common.forms.dialog.DialogFragmentPresenter", new DialogModule$$ModuleAdapter$ProvideDialogFragmentPresenterProvidesAdapter(module));
  }
}
