/*
 * Holds one ticket line with every field as a string: line type, position, reference, description,
 * quantity and amount. The payment, discount and screen line classes extend it without adding
 * fields, so they all share this shape.
 */
package com.torravio.valviro.core.data;

/**
 * One line of a ticket (consumption, payment or discount); the other ticket line types share its fields.
 */
public class TicketDetailCheckline {

    private String lType;
    private String position;
    private String reference;
    private String description;
    /**
     * Quantity and amount are strings, so arithmetic needs parsing, and the text keeps whatever
     * decimal format it was given.
     */
    private String quantity;
    private String amount;

    /**
     * The accessors are getlType and setlType, keeping the field's lowercase l.
     */
    public String getlType() {
        return lType;
    }

    public void setlType(String lType) {
        this.lType = lType;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
