/*
 * Holds a plate's id, description, steps and icon as mutable fields, filled either by hand or from
 * a Component. The Component constructor takes the id and description and stores the list returned
 * by getSteps as is. Icon is set only through setIcon.
 */
package com.torravio.sushimenu.app.data;

import com.torravio.valviro.core.data.Component;
import com.torravio.valviro.core.data.StepBase;

import java.util.List;

public class StepPlateEntry {

    private String plateId;
    private String description;
    /**
     * The wildcard accepts a list of any StepBase subtype. Its elements can be read as StepBase,
     * but nothing can be added through this type.
     */
    private List<? extends StepBase> steps;
    private String icon;

    public StepPlateEntry() {
    }

    /**
     * Leaves steps and icon null.
     */
    public StepPlateEntry(String plateId, String description) {
        this.plateId = plateId;
        this.description = description;
    }

    public StepPlateEntry(Component component) {
        this.plateId = component.getPlateId();
        this.description = component.getDescription();
        this.steps = component.getSteps();
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<? extends StepBase> getSteps() {
        return steps;
    }

    public void setSteps(List<? extends StepBase> steps) {
        this.steps = steps;
    }

    public String getPlateId() {
        return plateId;
    }

    public void setPlateId(String plateId) {
        this.plateId = plateId;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
