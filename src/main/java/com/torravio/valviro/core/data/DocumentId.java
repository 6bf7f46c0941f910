/*
 * Pairs a document number with its DocumentType.
 */
package com.torravio.valviro.core.data;

import java.io.Serializable;

public class DocumentId implements Serializable {

	private DocumentType documentType;
    private String documentNumber;
	
    /**
     * The type string is compared exactly with the PASSPORT and DNI_NIE values. Any other string
     * leaves documentType null, and a null string throws NullPointerException.
     */
    public DocumentId(String documentNumber, String documentType) {
    	this.documentNumber = documentNumber;
        if (documentType.equals(DocumentType.PASSPORT.getValue())) {
            this.documentType = DocumentType.PASSPORT;
        } else if (documentType.equals(DocumentType.DNI_NIE.getValue())) {
            this.documentType = DocumentType.DNI_NIE;
        }
    }

    public DocumentId() {

    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public DocumentType getDocumentType() {
        return this.documentType;
    }

    public String getDocumentNumber() {
        return this.documentNumber;
    }

    public void setDocumentType(DocumentType documentType) {
        this.documentType = documentType;
    }

    @Override
    public String toString() {
        // Prints only the number, without the type.
        return this.documentNumber;
    }
}
