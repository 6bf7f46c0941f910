/*
 * Holds a plate: its id, name, texts and images, a price string, a sort order, limits on how many
 * components may be picked and how many come free, and a list of steps. It is Serializable, so it
 * can be passed whole where Java serialization is used; for that to succeed each non-transient
 * field must serialize too, including every step in the list.
 */
package com.torravio.valviro.core.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PlateBase implements Serializable {

    private String plateId;
    private String name;
    private String description;
    private String image;
    private String icon;
    private String price;
    private Integer sort;
    /**
     * The component limits are Integer, so each is null until set and unboxing a null one throws
     * NullPointerException.
     */
    private Integer minComponents;
    private Integer maxComponents;
    private Integer freeComponents;
    private Integer stepsCount;
    /**
     * Starts as an empty list, so getSteps gives an empty list rather than null until setSteps
     * replaces it.
     */
    private List<? extends StepBase> steps = new ArrayList<>();

    public String getPlateId() {
        return plateId;
    }

    public void setPlateId(String plateId) {
        this.plateId = plateId;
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

    public Integer getMinComponents() {
        return minComponents;
    }

    public void setMinComponents(Integer minComponents) {
        this.minComponents = minComponents;
    }

    public Integer getMaxComponents() {
        return maxComponents;
    }

    public void setMaxComponents(Integer maxComponents) {
        this.maxComponents = maxComponents;
    }

    public Integer getFreeComponents() {
        return freeComponents;
    }

    public void setFreeComponents(Integer freeComponents) {
        this.freeComponents = freeComponents;
    }

    public void setStepsCount(Integer stepsCount) {
        this.stepsCount = stepsCount;
    }

    /**
     * Read as a list of whichever step type the caller expects; a plate holds one kind of step.
     */
    @SuppressWarnings("unchecked")
    public <T extends StepBase> List<T> getSteps() {
        // The cast is unchecked and erased at runtime: if a caller asks for List<A> while the list
        // holds another StepBase subtype, no error occurs here, and a ClassCastException appears
        // only when an element is used as an A.
        return (List<T>) steps;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getSteps.
     */
    public void setSteps(List<? extends StepBase> steps) {
        this.steps = steps;
    }
}
