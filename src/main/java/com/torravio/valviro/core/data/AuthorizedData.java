/*
 * Carries one authorized person's card, document, name parts, birth, gender and contact fields as
 * plain values. The only logic builds a display name from the three name parts.
 */
package com.torravio.valviro.core.data;

/**
 * A person authorized on the user's card, as the server gives it.
 */
public class AuthorizedData {

    private String cardNumber;
    private String documentId;
    /**
     * The document type is held as a string, not as the DocumentType enum, so any value is
     * accepted.
     */
    private String documentType;
    private String name;
    private String surname1;
    private String surname2;
    /**
     * Birth is kept as text; nothing here parses or checks its format.
     */
    private String birth;
    private Gender gender;
    private String mobile;
    private String email;

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSurname1() {
        return surname1;
    }

    public void setSurname1(String surname1) {
        this.surname1 = surname1;
    }

    public String getSurname2() {
        return surname2;
    }

    public void setSurname2(String surname2) {
        this.surname2 = surname2;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public Gender getGender() {
        return gender;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getStringFullName() {
        // Joins the parts with single spaces, as UIAuthorizedData does; the second surname may be absent.
        String fullName = getName().concat(" ").concat(getSurname1());
        // With name "N" and surname1 "S1", a null surname2 gives "N S1", and surname2 "S2" gives
        // "N S1 S2".
        return getSurname2() == null ? fullName : fullName.concat(" ").concat(getSurname2());
    }
}
