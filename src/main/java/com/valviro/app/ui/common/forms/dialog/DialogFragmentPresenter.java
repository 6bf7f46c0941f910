/*
 * Holds the four builders it is given at construction and returns them unchanged through getters,
 * with no logic of its own. Dialog code that receives this presenter reaches the form, field,
 * field view and validator builders through it.
 */
package com.valviro.app.ui.common.forms.dialog;

import com.valviro.app.domain.validators.builder.FieldValidatorBuilder;
import com.valviro.app.ui.common.forms.builder.FormBuilder;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldBuilder;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder;

import javax.inject.Inject;

/**
 * Dialog Presenter
 */
public class DialogFragmentPresenter {

  private FieldBuilder fieldBuilder;
  private FormBuilder formBuilder;
  private FieldViewBuilder fieldViewBuilder;
  private FieldValidatorBuilder fieldValidatorBuilder;

  /**
   * Built either by DialogModule's provides method or by the injected constructor, with each
   * builder resolved from the object graph.
   */
  @Inject public DialogFragmentPresenter(FieldBuilder fieldBuilder, FormBuilder formBuilder,
      FieldViewBuilder fieldViewBuilder, FieldValidatorBuilder fieldValidatorBuilder) {
    this.fieldBuilder = fieldBuilder;
    this.formBuilder = formBuilder;
    this.fieldViewBuilder = fieldViewBuilder;
    this.fieldValidatorBuilder = fieldValidatorBuilder;
  }

  public FieldBuilder getFieldBuilder() {
    return fieldBuilder;
  }

  public FormBuilder getFormBuilder() {
    return formBuilder;
  }

  public FieldViewBuilder getFieldViewBuilder() {
    return fieldViewBuilder;
  }

  public FieldValidatorBuilder getFieldValidatorBuilder() {
    return fieldValidatorBuilder;
  }

}
