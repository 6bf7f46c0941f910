/*
 * Describes one brand as plain serializable values: code and display name, several image and web
 * addresses, a description, enable and filter flags, and its orders settings. It has no logic.
 * Every field is read and written through its own getter and setter.
 */
package com.torravio.valviro.core.data;

import java.io.Serializable;

/**
 * Serializable, so every field must stay serializable too. If Orders is not, writing a Brand with
 * orders set fails at runtime.
 */
public class Brand implements Serializable {

    private String code;
    private String displayName;
    private String imageUrl;
    /**
     * Picture and imageUrl are separate fields; neither is derived from the other here.
     */
    private String picture;
    private String pinUrl;
    private String description;
    /**
     * Both boolean flags read false until they are set.
     */
    private boolean enable;
    private String url;
    private Orders orders;
    private String allergensUrl;
    private boolean filter;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getPinUrl() {
        return pinUrl;
    }

    public void setPinUrl(String pinUrl) {
        this.pinUrl = pinUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Orders getOrders() {
        return orders;
    }

    public void setOrders(Orders orders) {
        this.orders = orders;
    }

    public String getAllergensUrl() {
        return allergensUrl;
    }

    public void setAllergensUrl(String allergensUrl) {
        this.allergensUrl = allergensUrl;
    }

    public boolean isFilter() {
        return filter;
    }

    public void setFilter(boolean filter) {
        this.filter = filter;
    }
}
