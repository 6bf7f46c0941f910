/*
 * Describes one item line with an item code, a description, a price, a quantity and a sort value.
 * Every field, the price and quantity included, is kept as a string, so any number format or
 * rounding is left to whoever fills or reads it.
 */
package com.torravio.valviro.core.data;

public class ValidateOrderItemRequestData {

    private String itemCode;
    private String description;
    private String price;
    private String quantity;
    /**
     * Kept as a string like the rest; nothing in this type uses it to order items.
     */
    private String sort;

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
