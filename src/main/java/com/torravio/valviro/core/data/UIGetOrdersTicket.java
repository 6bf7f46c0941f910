/*
 * Holds one order ticket's code, company and type, and offers a static test of whether a ticket
 * code is made only of digits.
 */
package com.torravio.valviro.core.data;

import android.text.TextUtils;

public class UIGetOrdersTicket {

    private String ticketCode;
    private String company;
    private int type;

    /**
     * EuroVIPS vouchers are numbered bills, so their codes are digits only; promotion tickets
     * carry other characters.
     */
    public static boolean isTicketEuroVips(String ticketCode) {
        // isEmpty catches null and "" first, so isDigitsOnly is never handed null; "12345" gives
        // true and "AB12" gives false.
        return !TextUtils.isEmpty(ticketCode) && TextUtils.isDigitsOnly(ticketCode);
    }

    public String getTicketCode() {
        return ticketCode;
    }

    public void setTicketCode(String ticketCode) {
        this.ticketCode = ticketCode;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
