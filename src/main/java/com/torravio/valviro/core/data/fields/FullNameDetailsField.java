/*
 * Holds a person's name split into three subfields and builds a FullName from them. The
 * three-argument constructor keeps each subfield in its own reference and in the list, in the
 * order name, first surname, second surname. Setting a FullName pushes its parts down into the
 * subfields. Reading the FullName rebuilds it from the subfields' current values.
 */
package com.torravio.valviro.core.data.fields;

import com.torravio.valviro.core.data.FullName;

import java.util.ArrayList;
import java.util.List;

/**
 * Field que gestiona el contenido detallado del nombre completo del cliente, desmenuzado en varios
 * subcampos.
 */
public class FullNameDetailsField extends Field {

  private FullName fullNameData;

  private List<Field> fields;

  private Field nameField;
  private Field surnameField;
  private Field secondSurnameField;

  /**
   * This constructor leaves the three subfield references null, so setValue with a FullName and
   * getFullNameData need the three-argument constructor.
   */
  public FullNameDetailsField() {
    super(null, null, FieldType.FULL_NAME_DETAILS, false);
    fields = new ArrayList<>();
  }

  public FullNameDetailsField(Field nameField, Field surname1Field, Field surname2Field) {
    this();

    this.nameField = nameField;
    this.fields.add(nameField);

    this.surnameField = surname1Field;
    this.fields.add(surname1Field);

    this.secondSurnameField = surname2Field;
    this.fields.add(surname2Field);
  }

  public List<Field> getFields() {
    return fields;
  }

  public Field getNameField() {
    return nameField;
  }

  public Field getSurnameField() {
    return surnameField;
  }

  public Field getSecondSurnameField() {
    return secondSurnameField;
  }

  /**
   * Null clears the stored name and the subfields; other values that are not a FullName are
   * ignored, with no error.
   */
  @Override
  public void setValue(Object value) {
    if (value == null) {
      fullNameData = null;
      if (fields != null) {
        for (Field field : fields) {
          if (field != null) field.setValue(null);
        }
      }
    } else if (value instanceof FullName) setValue((FullName) value);
  }

  public void setValue(FullName fullName) {
    this.fullNameData = fullName;
    nameField.setValue(fullNameData.getName());
    // A null surname leaves the subfield's previous value in place. The name, by contrast, is
    // always written, even when it is null.
    if (fullNameData.getSurname1() != null) {
      surnameField.setValue(fullNameData.getSurname1());
    }
    if (fullName.getSurname2() != null) {
      secondSurnameField.setValue(fullNameData.getSurname2());
    }
  }

  @Override public String getValue() {
    return (fullNameData != null) ? fullNameData.toString() : super.getValue();
  }

  /**
   * Each call replaces the stored FullName with a new one built from the subfields, so getValue
   * afterwards reflects their current text.
   */
  public FullName getFullNameData() {
    return checkFullNameData();
  }

  private FullName checkFullNameData() {
    fullNameData = new FullName(nameField.getValue(), surnameField.getValue(), secondSurnameField.getValue());
    return fullNameData;
  }
}
