/*
 * Order that can be marked favourite and serialized, holding a product list and an order type that
 * defaults to LOCAL. Adding a product merges it: if an equal product is already listed, its
 * quantity is raised instead of a second entry being added. Totals and counts are summed over the
 * list on each call, so nothing is cached and a null list yields zero.
 */
package com.torravio.valviro.core.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Order implements Favouritable, Serializable {

    private String id;

    public Order() {
    }

    public Order(Brand brand) {
        this.brand = brand;
    }

    public Order(String orderId) {
        this.id = orderId;
    }

    private Brand brand;

    private String name;

    private String description;

    private boolean favourite;
    private List<ProductBase> productList;
    private OrderTypeEnum orderType = OrderTypeEnum.LOCAL;

    public String getId() {
        return id;
    }

    @Override
    public boolean isFavourite() {
        return favourite;
    }

    @Override
    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    /**
     * Creates the list on first read, so this getter never returns null. getProductsList below
     * returns the raw field, which may be null.
     */
    public List<ProductBase> getProductList() {
        if (productList == null) {
            productList = new ArrayList<>();
        }
        return productList;
    }

    public List<ProductBase> getProductsList() {
        return productList;
    }

    public void setProductList(List<ProductBase> productList) {
        this.productList = productList;
    }

    public Brand getBrand() {
        return brand;
    }

    public void setBrand(Brand brand) {
        this.brand = brand;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void addProduct(ProductBase product) {
        // Matching uses ProductBase equality through contains and indexOf. For example, adding
        // quantity 2 when an equal entry holds 3 leaves one entry with 5.
        if (productList == null) productList = new ArrayList<>();

        if (getProductList().contains(product)) {
            int index = getProductList().indexOf(product);
            ProductBase existingProduct = getProductList().get(index);
            existingProduct.setQuantity(existingProduct.getQuantity() + product.getQuantity());
        } else {
            productList.add(product);
        }
    }

    public Amount getOrderTotalAmount() {
        // Sums the server amounts of each product's total price as an int. An empty or null list
        // gives an Amount of 0.
        int amountValue = 0;
        if (productList != null) {
            for (ProductBase product : productList) {
                amountValue += product.getTotalPrice().getServerAmount();
            }
        }

        return new Amount(amountValue);
    }

    public int getProductCount() {
        int counter = 0;

        if (productList != null) {
            for (ProductBase productBase : productList) {
                counter += productBase.getQuantity();
            }
        }

        return counter;
    }

    /**
     * Matches by id with equals, unlike addProduct, which relies on ProductBase equality. Returns
     * the quantity of the first match, or 0 when product or the list is null or nothing matches.
     */
    public int getProductCountFromProduct(ProductBase product) {
        if (product == null || productList == null) return 0;
        for (ProductBase productBase : productList) {
            if (productBase.getId().equals(product.getId())) return productBase.getQuantity();
        }

        return 0;
    }

    public void setOrderType(OrderTypeEnum orderType) {
        this.orderType = orderType;
    }

    public OrderTypeEnum getOrderType() {
        return orderType;
    }
}
