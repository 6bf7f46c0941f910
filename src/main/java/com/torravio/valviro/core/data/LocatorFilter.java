/*
 * Holds one locator filter option: a code, display name, image URL and FilterType, plus four
 * separate flags for enable, filter, selected and visible. Every field is a plain mutable value
 * with no checks, and each flag starts false until set.
 */
package com.torravio.valviro.core.data;

public class LocatorFilter {

    private String code;
    private String displayName;
    private String imageUrl;
    private boolean enable;
    private boolean filter;
    /**
     * Type stays null until set, so a switch on it throws NullPointerException for a fresh filter.
     */
    private FilterType type;
    /**
     * Selected and visible are independent: setting one leaves the other and enable unchanged.
     */
    private boolean selected;
    private boolean visible;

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

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isFilter() {
        return filter;
    }

    public void setFilter(boolean filter) {
        this.filter = filter;
    }

    public FilterType getType() {
        return type;
    }

    public void setType(FilterType type) {
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
