/*
 * Holds the stored details of one card as plain values: alias, expiration, an expired marker, pan
 * and type.
 */
package com.torravio.valviro.core.data;

public class CreditCardBase {

    private String alias;
    private int expiration;
    /**
     * The expired marker is an int, not a boolean, and is returned as given. Nothing here compares
     * it with expiration.
     */
    private int isExpired;
    private String pan;
    private int type;

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public int getExpiration() {
        return expiration;
    }

    public void setExpiration(int expiration) {
        this.expiration = expiration;
    }

    public int getIsExpired() {
        return isExpired;
    }

    public void setIsExpired(int isExpired) {
        this.isExpired = isExpired;
    }

    public String getPan() {
        return pan;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
