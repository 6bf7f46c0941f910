/*
 * A field that owns a list of subfields and finds or updates them by FieldType.
 */
package com.torravio.valviro.core.data.fields;

import java.util.ArrayList;
import java.util.List;

public class GroupField extends Field {

  private List<Field> fieldList;

  public GroupField(String tag, String hint, FieldType fieldType) {
    super(tag, hint, fieldType, false);
    fieldList = new ArrayList<>();
  }

  public void addField(Field field) {
    fieldList.add(field);
  }

  /**
   * Returns the first subfield with the given type, or a new NONE field when none matches, so the
   * result is never null.
   */
  public Field getFieldFromType(FieldType type) {
    Field field = new Field(null, null, FieldType.NONE, false);
    for (Field aField : fieldList) {
      if (aField.getFieldType().equals(type)) {
        field = aField;
        break;
      }
    }

    return field;
  }

  /**
   * Unlike the lookup, this updates every subfield with that type, not just the first.
   */
  public void setValue(FieldType type, Object value) {
    for (Field field : fieldList) {
      if (field.getFieldType() == type) field.setValue(value);
    }
  }

  public List<Field> getFieldList() {
    return fieldList;
  }
}
