/*
 * Lists the kinds of form field and pairs each constant with a string key through the constructor,
 * and getKey returns that key. Field subclasses pass one of these constants to their superclass
 * constructor. GroupField finds its subfields by comparing these constants, not their keys.
 */
package com.torravio.valviro.core.data.fields;

public enum FieldType {
    NONE("none"),
    PASSWORD("password"),
    USERNAME("cardNumber"),
    USERNAME_LOGIN("cardNumberLogin"),
    REGISTER_USERNAME("resgieterCardNumber"),
    STREET_OPTIONS ("addressStreetType"),
    POSTCODE("zip"),
    FULLDIRECTION_POSTCODE("fullDirectionzip"),
    EMAIL("email"),
    EMAIL_REFERRER("email_referrer"),
    CONFIRM_PASSWORD("confirmpassword"),
    SURNAME("surname1"),
    SURNAME_FULLDIRECTION("surnameFulDirection1"),
    FULL_NAME("fullname"),
    GENDER("gender"),
    MOBILE_PHONE("phone"),
    /**
     * DNI and PASSPORT share the key documentId, so a key does not map back to one constant.
     * STREET_OPTIONS and TYPE_DIRECTION share a key, and so do NAME and NAME_FISCAL_DATA.
     */
    DNI("documentId"),
    BORN_DATE("birth"),
    NAME("name"),
    SECOND_SURNAME("surname2"),
    FULL_NAME_DETAILS("fullnamedetails"),
    PASSPORT("documentId"),
    TERMS_OF_SERVICE("agreeTerms"),
    FULL_DIRECTION("fulldirection"),
    TYPE_DIRECTION("addressStreetType"),
    NAME_DIRECTION("addressStreetName"),
    NUMBER_DIRECTION("addressStreetNumber"),
    DNI_PASSPORT("dniPassport"),
    POPULATION_DIRECTION("city"),
    FLOOR_DIRECTION_GROUP("addressFloorGroup"),
    FLOOR_DIRECTION_FLOOR("addressFloor"),
    FLOOR_DIRECTION_DOOR("addressDoor"),
    DOORWAY_DIRECTION_GROUP("addressDoorGroup"),
    DOORWAY_DIRECTION_PORTAL("addressHall"),
    DOORWAY_DIRECTION_STAIRS("addressStair"),
    PROVINCE_DIRECTION("codState"),
    FACEBOOK_ID("facebookid"),
    CONFIRM_NEW_PASSWORD("newpassword"),
    PARTNERS("associated"),
    AUTH_TO_ADD_AUTHORIZED("authtoaddauthorized"),
    REGISTER_UNITY("register_unity"),
    RECEIVE_PAPER_NOTIFICATIONS("recieve_paper_notifications"),
    DONT_RECEIVE_PAPER_NOTIFICATIONS("don_receive_paper_notifications"),
    MGM("mgmId"),
    NAME_FISCAL_DATA("name"),
    IDENTIFIER_FISCAL_DATA("identifier"),
    COUNTRY("country"),
    CHANNELS("channels"),
    NUMBERVIPS("numbervips");



    /**
     * Set once by the constructor; there is no setter.
     */
    private String key;

    FieldType(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
