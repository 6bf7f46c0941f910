package com.torravio.valviro.core.data;

import java.io.Serializable;

/**
 * A component of a step. Components can carry steps of their own; the subclasses search those.
 */
public abstract class ComponentBase implements Serializable {

    private String plateId;
    private String internId;
    private String name;
    private String description;
    private String image;
    private String icon;
    private String price;
    private Integer sort;

    public String getPlateId() {
        return plateId;
    }

    public void setPlateId(String plateId) {
        this.plateId = plateId;
    }

    public String getInternId() {
        return internId;
    }

    public void setInternId(String internId) {
        this.internId = internId;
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    /**
     * True when the entry is this component or is found among its own steps.
     */
    public boolean hasEntry(String entry) {
        return entry != null && entry.equals(plateId) || hasEntryOnComponentSteps(entry);
    }

    /**
     * Price in cents of the entry among this component's own steps, or -1 if none has it.
     */
    public int obtainPriceForEntry(String entry) {
        return obtainPriceForEntryOnComponentSteps(entry);
    }

    protected abstract int obtainPriceForEntryOnComponentSteps(String entry);

    public abstract boolean hasEntryOnComponentSteps(String entry);
}
