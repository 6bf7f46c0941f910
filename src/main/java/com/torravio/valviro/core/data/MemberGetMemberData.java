/*
 * Plain mutable record of four string fields with getters and setters and no checks. The two date
 * fields are kept as text, so any parsing or format is left to callers. Every field starts as
 * null.
 */
package com.torravio.valviro.core.data;

public class MemberGetMemberData {

    private String dateLinkcage;

    private String dateTicket;

    private String partnerId;

    private String alias;

    public MemberGetMemberData() {
    }

    public String getDateLinkcage() {
        return dateLinkcage;
    }

    public void setDateLinkcage(String dateLinkcage) {
        this.dateLinkcage = dateLinkcage;
    }

    public String getDateTicket() {
        return dateTicket;
    }

    public void setDateTicket(String dateTicket) {
        this.dateTicket = dateTicket;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }
}
