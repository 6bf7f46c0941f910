/*
 * Shows a floor direction group's floor and door fields side by side in one horizontal row.
 */
package com.valviro.app.ui.common.forms.fieldviews;

import com.valviro.app.ui.common.forms.Form;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder;
import com.torravio.valviro.core.data.fields.Field;
import com.torravio.valviro.core.data.fields.FloorDirectionGroupField;

public class FloorGroupFieldView extends GroupFieldView {

  public FloorGroupFieldView(Field field, Form form, FieldViewBuilder fieldViewBuilder) {
    super(field, form, fieldViewBuilder);
    setOrientation(Orientation.HORIZONTAL);
  }

  @Override protected void initFields() {
    // Unlike the doorway group, these sub-fields keep whatever required flag they already carry.
    addField(((FloorDirectionGroupField) getField()).getFloor());
    addField(((FloorDirectionGroupField) getField()).getDoor());
  }
}
