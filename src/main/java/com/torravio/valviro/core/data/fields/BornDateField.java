/*
 * Form field for a birth date that keeps a BornDateuser next to the base string value. setValue
 * first stores the base string, then keeps a BornDateuser as given or wraps a Date in a new one.
 * getValue prefers the wrapper's date string, and getData returns the wrapper itself.
 */
package com.torravio.valviro.core.data.fields;

import com.torravio.valviro.core.data.BornDateuser;

import java.util.Date;

public class BornDateField extends ConfigField {
  private BornDateuser bornDateUser;

  public BornDateField(String title, String hint, ConfigClickEvent configClickEvent, boolean addStar) {
    super(title, hint, FieldType.BORN_DATE, configClickEvent, addStar);
  }

  @Override public FormType getInflateFieldType() {
    return FormType.DATE;
  }

  @Override public void setValue(Object value) {
    super.setValue(value);
    if (value instanceof BornDateuser) {
      bornDateUser = (BornDateuser) value;
    } else if (value instanceof Date) {
      bornDateUser = new BornDateuser((Date) value);
    }
  }

  /**
   * Replaces the wrapper without touching the base string value or running validation, so getValue
   * changes but the field state does not.
   */
  public void setBornDateData(BornDateuser bornDateUser) {
    this.bornDateUser = bornDateUser;
  }

  public BornDateuser getBornDateUser() {
    return bornDateUser;
  }

  @Override public String getValue() {
    if (bornDateUser != null) {
      return bornDateUser.getBornDateString();
    }
    return super.getValue();
  }

  @Override public BornDateuser getData() {
    return getBornDateUser();
  }
}
