/*
 * Lays out a doorway direction group's portal and stairs fields side by side in one horizontal
 * row.
 */
package com.valviro.app.ui.common.forms.fieldviews;

import com.valviro.app.ui.common.forms.Form;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder;
import com.torravio.valviro.core.data.fields.DoorwayDirectionGroupField;
import com.torravio.valviro.core.data.fields.Field;

public class DoorWayGroupFieldView extends GroupFieldView {

  public DoorWayGroupFieldView(Field field, Form form, FieldViewBuilder fieldViewBuilder) {
    super(field, form, fieldViewBuilder);
    setOrientation(Orientation.HORIZONTAL);
  }

  @Override protected void initFields() {
    Field portal = ((DoorwayDirectionGroupField) getField()).getPortal();
    // Both sub-fields are marked optional before their views are built, so this group does not
    // demand a portal or stairs value, whatever the fields held before.
    portal.setRequired(false);
    addField(portal);
    Field stairs = ((DoorwayDirectionGroupField) getField()).getStairs();
    stairs.setRequired(false);
    addField(stairs);
  }
}
