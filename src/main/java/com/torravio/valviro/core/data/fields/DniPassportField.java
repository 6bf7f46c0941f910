/*
 * Identity document field that keeps a DocumentId next to the base string value. Setting a
 * DocumentId stores its text form through the base setter and then keeps the object, which getData
 * returns.
 */
package com.torravio.valviro.core.data.fields;

import com.torravio.valviro.core.data.DocumentId;
import com.torravio.valviro.core.data.fields.state.FieldStateType;
import com.torravio.valviro.core.utils.TextUtils;

public class DniPassportField extends ConfigField {

  private DocumentId documentNumber;

  public DniPassportField(String title, String hint, ConfigClickEvent configClickEvent,
      boolean addStar) {

    super(title, hint, FieldType.DNI_PASSPORT, configClickEvent, addStar);
  }

  @Override public FormType getInflateFieldType() {
    return FormType.DNI_PASSPORT;
  }

  public void setDocumentNumberField(DocumentId documentNumber) {
    // Passing the String form keeps setValue from looping back into this method.
    setValue(documentNumber.toString());
    this.documentNumber = documentNumber;
  }

  @Override public void setValue(Object value) {
    super.setValue(value);
    // The super call has already stored the document's toString text before this branch stores the
    // object.
    if (value instanceof DocumentId) {
      setDocumentNumberField((DocumentId) value);
    }
  }

  public DocumentId getDocumentNumber() {
    return documentNumber;
  }

  /**
   * Only ever marks the field valid; with no document, or text that iscorrectTexts rejects, state
   * and error stay as they were.
   */
  @Override protected void validateValue() {
    if (getData() != null && TextUtils.iscorrectTexts(documentNumber.getDocumentNumber())) {
      setStateType(FieldStateType.FIELD_STATUS_VALID);
      setError(null);
    }
  }

  @Override public DocumentId getData() {
    return documentNumber;
  }
}
