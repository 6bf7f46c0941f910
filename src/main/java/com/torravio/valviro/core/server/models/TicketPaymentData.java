/*
 * Collects the fields of a ticket payment request for Gson to write as JSON. These are a guid,
 * several amounts, EuroVips ids, a promo id, a pending value and an event code. The constructor
 * fills only guid, so callers must set the rest through the setters before the object is sent.
 */
package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

public class TicketPaymentData implements RequestData {

    /**
     * The fields are package-private, so code in this package can set them without going through
     * the setters.
     */
    @SerializedName("guid") String guid;
    /**
     * The amounts are Strings, so the caller decides their format; any field left null is left out
     * of Gson output by default.
     */
    @SerializedName("amountTGV") String amountTGV;
    @SerializedName("amountMCV") String amountMCV;
    @SerializedName("amountOneClick") String amountOneClick;
    @SerializedName("amountEmployed") String amountEmployed;
    /**
     * Written as a JSON array. The setter stores the given array itself, so later changes to that
     * array show up here.
     */
    @SerializedName("euroVipsId") String[] euroVipsId;
    @SerializedName("promoId") String promoId;
    @SerializedName("currentPending") String currentPending;
    /**
     * An int, so it is written as 0 when never set, unlike the String fields, which stay null.
     */
    @SerializedName("event") int event;

    public TicketPaymentData(String guid){
        this.guid = guid;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getAmountTGV() {
        return amountTGV;
    }

    public void setAmountTGV(String amountTGV) {
        this.amountTGV = amountTGV;
    }

    public String getAmountMCV() {
        return amountMCV;
    }

    public void setAmountMCV(String amountMCV) {
        this.amountMCV = amountMCV;
    }

    public String getAmountOneClick() {
        return amountOneClick;
    }

    public void setAmountOneClick(String amountOneClick) {
        this.amountOneClick = amountOneClick;
    }

    public String getAmountEmployed() {
        return amountEmployed;
    }

    public void setAmountEmployed(String amountEmployed) {
        this.amountEmployed = amountEmployed;
    }

    public String[] getEuroVipsId() {
        return euroVipsId;
    }

    public void setEuroVipsId(String[] euroVipsId) {
        this.euroVipsId = euroVipsId;
    }

    public String getPromoId() {
        return promoId;
    }

    public void setPromoId(String promoId) {
        this.promoId = promoId;
    }

    public String getCurrentPending() {
        return currentPending;
    }

    public void setCurrentPending(String currentPending) {
        this.currentPending = currentPending;
    }

    public void setEvent (int event){
        this.event = event;
    }

    public int getEvent(){
        return event;
    }
}
