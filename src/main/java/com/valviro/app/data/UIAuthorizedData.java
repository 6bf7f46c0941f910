/*
 * Parcelable, mutable record of a user's personal data kept as strings: card number, birth, name
 * parts, gender code, email, mobile, and document id and type. addData copies a typed core value
 * into the matching field by FieldType. getGender, getFullName and getBirthDate rebuild core types
 * from the stored strings. The Parcel constructor and writeToParcel must handle the ten strings in
 * one shared order.
 */
package com.valviro.app.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.torravio.valviro.core.data.BornDateuser;
import com.torravio.valviro.core.data.DocumentId;
import com.torravio.valviro.core.data.FullName;
import com.torravio.valviro.core.data.Gender;
import com.torravio.valviro.core.data.fields.FieldType;

public class UIAuthorizedData implements Parcelable{

    private String cardNumber;
    private String birth;
    private String name;
    private String surname1;
    private String surname2;
    private String gender;
    private String email;
    private String mobile;
    private String documentId;
    private String documentType;

    public UIAuthorizedData() {
    }

    /**
     * Reads the ten strings in exactly the order writeToParcel writes them; adding a field means
     * inserting it at the same position in both methods.
     */
    UIAuthorizedData(Parcel in) {
        cardNumber = in.readString();
        birth = in.readString();
        name = in.readString();
        surname1 = in.readString();
        surname2 = in.readString();
        gender = in.readString();
        email = in.readString();
        mobile = in.readString();
        documentId = in.readString();
        documentType = in.readString();
    }

    public static final Creator<UIAuthorizedData> CREATOR = new Creator<UIAuthorizedData>() {
        @Override
        public UIAuthorizedData createFromParcel(Parcel in) {
            return new UIAuthorizedData(in);
        }

        @Override
        public UIAuthorizedData[] newArray(int size) {
            return new UIAuthorizedData[size];
        }
    };

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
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

    /**
     * Returns the stored code as is, for example "M" or "H", or whatever setGender(String) stored.
     */
    public String getStringGender() {
        return gender;
    }

    // "M" is the code stored for Gender.FEMALE, "H" for Gender.MALE
    public Gender getGender() {
        // Only the exact string "M" gives FEMALE; "H", lowercase "m" or any other code all give
        // MALE.
        return gender.equals("M") ? Gender.FEMALE : Gender.MALE;
    }

    public void setGender(Gender gender) {
        // Every Gender other than FEMALE stores "H", so reading the value back through getGender
        // yields MALE for all of them.
        switch (gender) {
            case FEMALE:
                this.gender = "M";
                break;
            default:
                this.gender = "H";
                break;
        }
    }

    /**
     * Stores the code unchecked, so a value other than "M" or "H" is kept here but still reads as
     * MALE through getGender.
     */
    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getStringFullName() {
        // Joins the three parts with single spaces; for example name "X" with surnames "Y" and "Z"
        // gives "X Y Z", and an empty surname2 leaves a trailing space.
        return getName().concat(" ").concat(getSurname1()).concat(" ").concat(getSurname2());
    }

    public FullName getFullName() {
        return new FullName(getName(), getSurname1(), getSurname2());
    }

    /**
     * Copies all three parts from the FullName, so getFullName afterwards builds an equal set of
     * parts.
     */
    public void setFullName(FullName fullName) {
        setSurname1(fullName.getSurname1());
        setSurname2(fullName.getSurname2());
        setName(fullName.getName());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the ten strings in the order that the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardNumber);
        dest.writeString(birth);
        dest.writeString(name);
        dest.writeString(surname1);
        dest.writeString(surname2);
        dest.writeString(gender);
        dest.writeString(email);
        dest.writeString(mobile);
        dest.writeString(documentId);
        dest.writeString(documentType);
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public String getDocumentId() {

        return documentId;
    }

    public void setDocumentId(String dni) {
        this.documentId = dni;
    }

    /**
     * Does nothing for null data or for a FieldType without a case here. BORN_DATE, FULL_NAME and
     * GENDER cast data to a core type, so the caller must pass that type for these cases.
     */
    public void addData(FieldType fieldType, Object data) {

        if(data!=null)
        {
            switch (fieldType)
            {
                case DNI_PASSPORT:
                    // The id is the data's string form for any object. The type is filled only
                    // when data is a DocumentId; otherwise the previous documentType is kept.
                    setDocumentId(data.toString());

                    if(data instanceof DocumentId)
                        setDocumentType(((DocumentId)data).getDocumentType().getValue());
                    break;
                case BORN_DATE:{
                    setBornDateuser((BornDateuser)data);
                }
                break;
                case FULL_NAME:{
                    FullName fullName = (FullName) data;
                    setFullName(fullName);
                }
                break;
                case EMAIL:{
                    setEmail(data.toString());
                }
                break;

                case GENDER:
                    setGender((Gender)data);
                    break;

                case MOBILE_PHONE:
                    setMobile(data.toString());
                    break;
            }
        }
    }

    private void setBornDateuser(BornDateuser bornDateuser) {
        // Stores the birth in the form BornDateuser gives for the server, which getBirthDate
        // passes back into a new BornDateuser.
        this.birth = bornDateuser.getBirthFromServer();
    }

    public BornDateuser getBirthDate() {
        return new BornDateuser(birth);
    }
}
