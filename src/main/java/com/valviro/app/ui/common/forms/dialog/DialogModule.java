/*
 * Supplies DialogFragmentPresenter to FieldViewDialogFragment and DatePickerFragment, in a graph
 * added onto the one built from ActivityModule.
 */
package com.valviro.app.ui.common.forms.dialog;

import com.valviro.app.domain.validators.builder.FieldValidatorBuilder;
import com.valviro.app.ui.ActivityModule;
import com.valviro.app.ui.common.forms.builder.FormBuilder;
import com.valviro.app.ui.common.forms.datepicker.DatePickerFragment;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldBuilder;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder;

import dagger.Module;
import dagger.Provides;

@Module(
    addsTo = ActivityModule.class,
    library = true,
    injects = { FieldViewDialogFragment.class, DatePickerFragment.class }
)
public class DialogModule {

  // Each call builds a new presenter, because the method has no scope annotation.
  @Provides DialogFragmentPresenter provideDialogFragmentPresenter(FieldBuilder fieldBuilder,
      FormBuilder formBuilder, FieldViewBuilder fieldViewBuilder,
      FieldValidatorBuilder fieldValidatorBuilder) {
    return new DialogFragmentPresenter(fieldBuilder, formBuilder, fieldViewBuilder,
        fieldValidatorBuilder);
  }


}
