/*
 * Collects an identity document as a DocumentId. The type comes from a radio-button selector
 * placed in the wildcard container, and the number comes from the DNI field. setData keeps the
 * given DocumentId, passes it to the selector and puts its number in the field. getData writes
 * both back into that stored instance, so the object passed to setData is the one updated.
 */
package com.valviro.app.ui.common.forms;

import com.valviro.app.R;
import com.valviro.app.domain.validators.builder.FieldValidatorBuilder;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldBuilder;
import com.valviro.app.ui.common.forms.fieldviews.builder.FieldViewBuilder;
import com.valviro.app.ui.common.forms.fieldviews.register.DocumentTypeRadioButtonSelector;
import com.torravio.valviro.core.data.DocumentId;
import com.torravio.valviro.core.data.dataaccess.ResourcesAccess;
import com.torravio.valviro.core.data.fields.FieldType;

/**
 * Document of the user: its type (DNI/NIE or passport) is chosen with the radio buttons above the
 * number field. The data is a DocumentId.
 */
public class DniPassportForm extends ScrollContainerForm {

    private final DocumentTypeRadioButtonSelector documentTypeSelector;
    private DocumentId documentId;

    public DniPassportForm(ResourcesAccess resourcesAccess, FieldViewBuilder fieldViewBuilder,
                           FieldValidatorBuilder fieldValidatorBuilder, FieldBuilder fieldBuilder) {
        super(resourcesAccess, fieldViewBuilder, fieldValidatorBuilder, fieldBuilder);
        documentTypeSelector = new DocumentTypeRadioButtonSelector();
        addViewToWildCardContainer(documentTypeSelector);
        addFieldOfType(FieldType.DNI);

        setTitle(resourcesAccess.getString(R.string.dni_passport_form_title));
    }

    /**
     * The same instance each time, with the chosen type and the number typed.
     */
    @Override
    public Object getData() {
        // Created on demand when setData never supplied a DocumentId.
        if (documentId == null) {
            documentId = new DocumentId();
        }
        documentId.setDocumentType(documentTypeSelector.getDocumentType());
        documentId.setDocumentNumber(getFieldFromType(FieldType.DNI).getValue());
        return documentId;
    }

    @Override
    public void setData(Object object) {
        if (object instanceof DocumentId) {
            documentId = (DocumentId) object;
            // The selector takes the type from the DocumentId; the number is written separately by
            // updateFieldsContent.
            documentTypeSelector.setDocumentIdData(documentId);
        }
        // Runs even for non-DocumentId input, so any stored document's number is written to the
        // field again.
        updateFieldsContent();
    }

    @Override
    public void updateFieldsContent() {
        // With no stored document the field keeps its current text.
        if (documentId != null) {
            getFieldFromType(FieldType.DNI).setValue(documentId.getDocumentNumber());
        }
    }
}
