/*
 * Holds the registration data for a user who is not a partner, serialized with Gson under the
 * names given in each @SerializedName. Form values arrive through addData, keyed by FieldType.
 * Each value goes first to ServerRegisterData.addData, and then the ones this class knows are
 * copied into its own flat fields; compound objects such as FullName and FullDirection are split
 * into separate name and address fields. The getters rebuild those compound objects from the flat
 * fields, and getChannels turns the two numeric communication flags into a
 * VipsNotificationChannel.
 */
package com.torravio.valviro.core.server.models;

import com.torravio.valviro.core.data.BornDateuser;
import com.torravio.valviro.core.data.DocumentId;
import com.torravio.valviro.core.data.DocumentType;
import com.torravio.valviro.core.data.FullDirection;
import com.torravio.valviro.core.data.FullName;
import com.torravio.valviro.core.data.Gender;
import com.torravio.valviro.core.data.PersonalNotificationChannel;
import com.torravio.valviro.core.data.ReceivePaperNotifications;
import com.torravio.valviro.core.data.RegisterUnity;
import com.torravio.valviro.core.data.VipsNotificationChannel;
import com.torravio.valviro.core.data.fields.Country;
import com.torravio.valviro.core.data.fields.FieldType;
import com.google.gson.annotations.SerializedName;

public class ServerRegisterNoPartnerData extends ServerRegisterData {

  /**
   * Paper communications flag kept as an int: addData writes 1 or 0 from a boolean, or the value
   * of a ReceivePaperNotifications.
   */
  @SerializedName("communicationsPaper")
  private int communicationsPaper;
  @SerializedName("cardNumber")
  private String cardNumber;
  @SerializedName("documentType")
  private String documentType;
  @SerializedName("documentId")
  private String documentId;
  @SerializedName("name")
  private String name;
  @SerializedName("surname1")
  private String surname1;
  @SerializedName("surname2")
  private String surname2;
  @SerializedName("birth")
  private String birth;
  @SerializedName("gender")
  private String gender;
  @SerializedName("mobile")
  private String mobile;
  @SerializedName("emailReferrer")
  private String emailReferrer;
  @SerializedName("facebookId")
  private String facebookId;
  /**
   * Id of the RegisterUnity chosen in the form, set by addData; the object itself is not kept.
   */
  @SerializedName("idHashUnity")
  private String idHashUnity;
  /**
   * Filled from the REGISTER_USERNAME field in addData.
   */
  @SerializedName("lastCard")
  private String lastCard;

  @SerializedName("addressStreetType")
  private String addressStreetType;
  @SerializedName("addressStreetName")
  private String addressStreetName;
  @SerializedName("addressStreetNumber")
  private String addressStreetNumber;
  @SerializedName("addressDoor")
  private String addressDoor;
  @SerializedName("addressStair")
  private String addressStair;
  @SerializedName("addressHall")
  private String addressHall;
  @SerializedName("addressFloor")
  private String addressFloor;
  @SerializedName("city")
  private String city;
  @SerializedName("stateCode")
  private String stateCode;

  /**
   * Email and push flags read by getChannels, where only the value 1 counts as selected.
   */
  @SerializedName("communicationsEmail")
  private int communicationsEmail;
  @SerializedName("communicationsPush")
  private int communicationsPush;

  /**
   * Starts at 0, and in this class only setChild changes it.
   */
  @SerializedName("child")
  private int child = 0;

  /**
   * Stores the birth date as the string returned by getBirthFromServer; getBirthDate later wraps
   * that string back into a BornDateuser.
   */
  private void setBornDateuser(BornDateuser bornDateuser) {
    this.birth = bornDateuser.getBirthFromServer();
  }

  /**
   * Lets the base class record the value first, then converts it by field type. Data must already
   * be of the type each case casts to, or the cast throws ClassCastException. Field types with no
   * case here are handled by the superclass alone.
   */
  @Override public void addData(FieldType type, Object data) {
    super.addData(type, data);
    switch (type) {
      case EMAIL_REFERRER:
        setEmailReferrer(data.toString());
        break;
      case REGISTER_USERNAME:
        setLastCard(data.toString());
        break;
      case REGISTER_UNITY:
        setIdHashUnity(((RegisterUnity) data).getId());
        break;
      case FACEBOOK_ID:
        setFacebookId(data.toString());
        break;
      case GENDER:
        setGender((Gender) data);
        break;
      case BORN_DATE:
        setBornDateuser((BornDateuser) data);
        break;
      case MOBILE_PHONE:
        setMobile(data.toString());
        break;
      case FULL_NAME:
        setFullName((FullName) data);
        break;
      case FULL_DIRECTION:
        setFullDirection((FullDirection) data);
        break;
      case RECEIVE_PAPER_NOTIFICATIONS:
        setCommunicationsPaper((ReceivePaperNotifications) data);
        break;
      case DONT_RECEIVE_PAPER_NOTIFICATIONS:
        // The cast unboxes the value, so a null throws NullPointerException; true stores 1 and
        // false stores 0.
        if ((boolean) data) {
          setCommunicationsPaper(1);
        } else {
          setCommunicationsPaper(0);
        }
        break;
      case DNI_PASSPORT:
        // The text is always stored, but the document type is set only when data is a DocumentId,
        // so a plain string leaves any earlier documentType as it was.
        setDocumentId(data.toString());
        if (data instanceof DocumentId) {
          setDocumentType(((DocumentId) data).getDocumentType().getValue());
        }
        break;
      case CONFIRM_NEW_PASSWORD:
        setPassword(data.toString());
      case COUNTRY:
        // Values that are not a Country are ignored, and the country code keeps its earlier value.
        if (data instanceof Country) setCountryCode(((Country) data).getValue());
        break;
    }
  }

  /**
   * Copies the zip and five address parts into the flat fields; hall, stair, floor and door are
   * not set here.
   */
  public void setFullDirection(FullDirection fullDirection) {
    setZip(fullDirection.getZipcode());
    setAddressStreetType(fullDirection.getAddressStreetType());
    setAddressStreetNumber(fullDirection.getAddressStreetNumber());
    setAddressStreetName(fullDirection.getAddressStreetName());
    setCity(fullDirection.getCity());
    setStateCode(fullDirection.getStateCode());
  }

  public String getCardNumber() {
    return cardNumber;
  }

  public void setCardNumber(String cardNumber) {
    this.cardNumber = cardNumber;
  }

  public String getSurname2() {
    return surname2;
  }

  public void setSurname2(String surname2) {
    this.surname2 = surname2;
  }

  public String getSurname1() {
    return surname1;
  }

  public void setSurname1(String surname1) {
    this.surname1 = surname1;
  }

  public String getAddressStreetType() {
    return addressStreetType;
  }

  public void setGender(String gender) {
    this.gender = gender;
  }

  public String getAddressHall() {
    return addressHall;
  }

  public void setAddressHall(String addressHall) {
    this.addressHall = addressHall;
  }

  public String getAddressStair() {
    return addressStair;
  }

  public void setAddressStair(String addressStair) {
    this.addressStair = addressStair;
  }

  public String getAddressFloor() {
    return addressFloor;
  }

  public void setAddressFloor(String addressFloor) {
    this.addressFloor = addressFloor;
  }

  public String getAddressDoor() {
    return addressDoor;
  }

  public void setAddressDoor(String addressDoor) {
    this.addressDoor = addressDoor;
  }

  public int getChild() {
    return child;
  }

  public void setChild(int child) {
    this.child = child;
  }

  public void setAddressStreetType(String addressStreetType) {
    this.addressStreetType = addressStreetType;
  }

  public String getAddressStreetName() {
    return addressStreetName;
  }

  public void setAddressStreetName(String addressStreetName) {
    this.addressStreetName = addressStreetName;
  }

  public String getAddressStreetNumber() {
    return addressStreetNumber;
  }

  public void setAddressStreetNumber(String addressStreetNumber) {
    this.addressStreetNumber = addressStreetNumber;
  }

  /**
   * Returns the matching DocumentType value when the stored string equals DNI_NIE's or PASSPORT's
   * value, and null for any other string.
   */
  public String getDocumentType() {
    if (documentType.equals(DocumentType.DNI_NIE.getValue())) {
      return DocumentType.DNI_NIE.getValue();
    } else if (documentType.equals(DocumentType.PASSPORT.getValue())) {
      return DocumentType.PASSPORT.getValue();
    }
    return null;
  }

  public void setDocumentType(String documentType) {
    this.documentType = documentType;
  }

  public String getCity() {
    return city;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public String getStateCode() {
    return stateCode;
  }

  public void setStateCode(String stateCode) {
    this.stateCode = stateCode;
  }

  /**
   * Splits a FullName into the three flat name fields that are serialized separately.
   */
  public void setFullName(FullName fullName) {
    setSurname1(fullName.getSurname1());
    setSurname2(fullName.getSurname2());
    setName(fullName.getName());
  }

  /**
   * Builds a new FullName on each call, so changes to the returned object do not reach these
   * fields.
   */
  public FullName getFullName() {
    return new FullName(getName(), getSurname1(), getSurname2());
  }

  /**
   * Creates a new FullDirection from the flat address fields on each call.
   */
  public FullDirection getFullDirection() {
    return new FullDirection(getAddressStreetType(), getAddressStreetNumber(), getZip(), getZip(),
        getStateCode(), getCity(), getAddressStreetName());
  }

  public String getMobile() {
    return mobile;
  }

  public void setMobile(String mobile) {
    this.mobile = mobile;
  }

  public String getDocumentId() {
    return documentId;
  }

  public void setDocumentId(String documentId) {
    this.documentId = documentId;
  }

  /**
   * Maps FEMALE to "M" and every other Gender value to "H", through the default branch; a null
   * argument throws NullPointerException at the switch.
   */
  public void setGender(Gender genders) {
    switch (genders) {
      case FEMALE:
        this.gender = "M";
        break;
      default:
        this.gender = "H";
    }
  }

  public String getFacebookId() {
    return facebookId;
  }

  public void setFacebookId(String facebookId) {
    this.facebookId = facebookId;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getGender() {
    return gender;
  }

  public String getBirth() {
    return birth;
  }

  /**
   * Wraps the stored birth string in a new BornDateuser, the reverse of setBornDateuser.
   */
  public BornDateuser getBirthDate() {
    return new BornDateuser(birth);
  }

  public void setBirth(String birth) {
    this.birth = birth;
  }

  public String getIdHashUnity() {
    return idHashUnity;
  }

  public void setIdHashUnity(String idHashUnity) {
    this.idHashUnity = idHashUnity;
  }

  public String getLastCard() {
    return lastCard;
  }

  public void setLastCard(String lastCard) {
    this.lastCard = lastCard;
  }

  public int getCommunicationsPaper() {
    return communicationsPaper;
  }

  /**
   * Stores the enum's numeric value, the same kind of int that the boolean case of addData writes
   * directly.
   */
  public void setCommunicationsPaper(ReceivePaperNotifications communicationsPaper) {
    this.communicationsPaper = communicationsPaper.getValue();
  }

  public void setCommunicationsPaper(int communicationsPaper) {
    this.communicationsPaper = communicationsPaper;
  }

  public void setEmailReferrer(String emailReferrer) {
    this.emailReferrer = emailReferrer;
  }

  public int getCommunicationsEmail() {
    return communicationsEmail;
  }

  public void setCommunicationsEmail(int communicationsEmail) {
    this.communicationsEmail = communicationsEmail;
  }

  public int getCommunicationsPush() {
    return communicationsPush;
  }

  public void setCommunicationsPush(int communicationsPush) {
    this.communicationsPush = communicationsPush;
  }

  /**
   * Adds the EMAIL and PUSH constants to a new VipsNotificationChannel, each marked selected only
   * when its flag equals 1. For example, communicationsEmail 1 and communicationsPush 0 give email
   * selected and push not; a flag of 2 also counts as not selected.
   */
  public VipsNotificationChannel getChannels() {
    VipsNotificationChannel vipsNotificationChannel = new VipsNotificationChannel();
    PersonalNotificationChannel email = PersonalNotificationChannel.EMAIL;
    email.setSelected(getCommunicationsEmail() == 1);
    vipsNotificationChannel.addChannel(email);
    PersonalNotificationChannel push = PersonalNotificationChannel.PUSH;
    push.setSelected(getCommunicationsPush() == 1);
    vipsNotificationChannel.addChannel(push);
    return vipsNotificationChannel;
  }
}
