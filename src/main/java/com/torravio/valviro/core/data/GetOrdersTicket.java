/*
 * Holds one ticket of an order: its code, the company and an integer type, all set and read
 * through plain accessors with no checks.
 */
package com.torravio.valviro.core.data;

public class GetOrdersTicket {

    private String ticketCode;
    private String company;
    /**
     * Type is a primitive int, so it reads 0 until set.
     */
    private int type;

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
