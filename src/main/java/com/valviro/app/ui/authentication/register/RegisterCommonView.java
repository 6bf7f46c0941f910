/*
 * Extends the form view with two navigation requests: a configuration screen for a field of a
 * given form type, and date entry for a field with its current value.
 */
package com.valviro.app.ui.authentication.register;

import com.valviro.app.ui.common.forms.FormView;
import com.torravio.valviro.core.data.fields.FieldType;
import com.torravio.valviro.core.data.fields.FormType;

public interface RegisterCommonView extends FormView {

  void navigateToConfigField(Object object, FormType formType, FieldType details);

  void navigateToDate(FieldType fieldType, Object value);
}
