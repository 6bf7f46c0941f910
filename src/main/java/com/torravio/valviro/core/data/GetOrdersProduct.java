/*
 * Holds one product line of an order as plain mutable fields: item code, quantity, price as an
 * Amount, description and sort key. Quantity and sort are strings, so any arithmetic or numeric
 * ordering needs the caller to parse them first.
 */
package com.torravio.valviro.core.data;

public class GetOrdersProduct {

    private String itemCode;
    private String quantity;
    private Amount price;
    private String description;
    /**
     * Sort is a string, so comparing two values directly orders them by text: "10" comes before
     * "9".
     */
    private String sort;

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public Amount getPrice() {
        return price;
    }

    public void setPrice(Amount price) {
        this.price = price;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
