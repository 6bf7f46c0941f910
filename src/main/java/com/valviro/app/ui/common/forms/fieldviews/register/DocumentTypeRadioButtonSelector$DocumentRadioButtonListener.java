/*
 * Callbacks for selecting and deselecting the passport and DNI/NIE document types, one pair for
 * each type.
 */
package com.valviro.app.ui.common.forms.fieldviews.register;

public interface DocumentTypeRadioButtonSelector$DocumentRadioButtonListener {

  void passportDocumentTypeSelected();

  void passportDocumentTypeDeselected();

  void dniNieDocumentTypeSelected();

  void dniNieDocumentTypeDeselected();
}
