/*
 * Holds a user record that Gson reads from or writes to JSON, with each field bound to the key in
 * its SerializedName annotation. It nests profile, card, employee and prepaid-card objects. It
 * also carries boolean flags, two amounts and integer codes for terms and commercial
 * communications. The state is plain fields behind getters and setters, with no checks or derived
 * values.
 */
package com.torravio.valviro.core.server.models;

import com.torravio.valviro.core.data.Amount;
import com.torravio.valviro.core.data.PrepaidCard;
import com.google.gson.annotations.SerializedName;

public class ServerUserData {


    /**
     * Named int values 0 and 1, declared beside the int terms field; the class itself never reads
     * them, so code that inspects getTerms can compare against them.
     */
    public static final int TERMS_CHANGED = 0;
    public static final int TERMS_ACCEPTED = 1;

    @SerializedName("id") private String id;
    @SerializedName("profile") private ServerUserProfile profile;
    @SerializedName("card") private ServerCard card;
    /**
     * Primitive booleans read as false when their key is missing from the JSON, so an absent key
     * and an explicit false look the same.
     */
    @SerializedName("alerts") private boolean alerts;
    @SerializedName("oneClick") private boolean oneClick;
    @SerializedName("employee") private ServerUserEmployee employee;
    /**
     * Amount fields stay null when their key is absent. These two have getters only, so after
     * construction they change only through deserialization.
     */
    @SerializedName("starbucksTickets") private Amount starbucksTickets;
    @SerializedName("accumulatedBalance") private Amount accumulatedBalance;
    /**
     * terms and communicationsCommercial are ints, so a missing key reads as 0, the same value as
     * TERMS_CHANGED.
     */
    @SerializedName("terms") private int terms;
    @SerializedName("communicationsCommercial") private int communicationsCommercial;
    /**
     * The JSON key mgmId is bound to this longer field name, and serialized output writes mgmId
     * again.
     */
    @SerializedName("mgmId") private String memberGetMemberId;
    @SerializedName("associatedTicket") private String associatedTicket;
    @SerializedName("country") private String country;
    @SerializedName("prepaidCard") private PrepaidCard prepaidCard;
    /**
     * Gson builds this class through its implicit no-argument constructor, so this initializer
     * runs and a missing key leaves the field false.
     */
    @SerializedName("payAndGoEnabled") private boolean payAndGoEnabled = false;
    @SerializedName("paypalEnabled") private boolean paypalEnabled = false;

    public String getAssociatedTicket() {
        return associatedTicket;
    }

    public void setAssociatedTicket(String associatedTicket) {
        this.associatedTicket = associatedTicket;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getMemberGetMemberId() {
        return memberGetMemberId;
    }

    public void setMemberGetMemberId(String memberGetMemberId) {
        this.memberGetMemberId = memberGetMemberId;
    }

    public PrepaidCard getPrepaidCard() {
        return prepaidCard;
    }

    public void setPrepaidCard(PrepaidCard prepaidCard) {
        this.prepaidCard = prepaidCard;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ServerUserProfile getProfile() {
        return profile;
    }

    public void setProfile(ServerUserProfile profile) {
        this.profile = profile;
    }

    public ServerCard getCard() {
        return card;
    }

    public void setCard(ServerCard card) {
        this.card = card;
    }

    /**
     * Returns the stored flag; false also covers a response that omitted alerts.
     */
    public boolean hasAlerts() {
        return alerts;
    }

    public void setAlerts(boolean alerts) {
        this.alerts = alerts;
    }

    public boolean hasOneClick() {
        return oneClick;
    }

    public void setOneClick(boolean oneClick) {
        this.oneClick = oneClick;
    }

    public ServerUserEmployee getEmployee() {
        return employee;
    }

    public void setEmployee(ServerUserEmployee employee) {
        this.employee = employee;
    }

    /**
     * Returns the stored Amount itself rather than a copy, or null if the key was absent.
     */
    public com.torravio.valviro.core.data.Amount getStarbucksTickets() {
        return starbucksTickets;
    }

    public com.torravio.valviro.core.data.Amount getAccumulatedBalance() {
        return accumulatedBalance;
    }

    public int getTerms() {
        return terms;
    }

    public void setTerms(int terms) {
        this.terms = terms;
    }

    public int getCommunicationsCommercial() {
        return communicationsCommercial;
    }

    public void setCommunicationsCommercial(int communicationsCommercial) {
        this.communicationsCommercial = communicationsCommercial;
    }

    public boolean isPaypalEnabled() {
        return paypalEnabled;
    }

    public void setPaypalEnabled(boolean paypalEnabled) {
        this.paypalEnabled = paypalEnabled;
    }

    public boolean isPayAndGoEnabled() {
        return payAndGoEnabled;
    }

    public void setPayAndGoEnabled(boolean payAndGoEnabled) {
        this.payAndGoEnabled = payAndGoEnabled;
    }
}
