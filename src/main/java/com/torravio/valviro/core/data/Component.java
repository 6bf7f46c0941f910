/*
 * Describes a component with minimum, maximum and free counts and a list of steps, each step
 * holding further components. Both overrides search those steps one level deep for a component
 * that carries a given entry. One returns that component's price in cents; the other reports only
 * whether such a component exists. Gson fills each field from the name in its SerializedName
 * annotation.
 */
package com.torravio.valviro.core.data;

import com.torravio.valviro.core.utils.NumberUtils;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Component extends ComponentBase {

    @SerializedName("minComponents")
    private Integer minComponents;
    @SerializedName("maxComponents")
    private Integer maxComponents;
    @SerializedName("freeComponents")
    private Integer freeComponents;

    @SerializedName("stepsCount")
    private Integer stepsCount;
    /**
     * Starts as an empty list, so a newly built Component searches nothing instead of failing when
     * no steps were set.
     */
    @SerializedName("steps")
    private List<Step> steps = new ArrayList<>();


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

    public Integer getStepsCount() {
        return stepsCount;
    }

    public void setStepsCount(Integer stepsCount) {
        this.stepsCount = stepsCount;
    }

    public List<Step> getSteps() {
        return steps;
    }

    public void setSteps(List<Step> steps) {
        this.steps = steps;
    }

    // Price in cents of the first step component with the entry, or -1 if none has it
    @Override
    protected int obtainPriceForEntryOnComponentSteps(String entry) {
        for (Step step : steps) {
            // The cast through the raw List lets the step's components be iterated as Component;
            // each element is cast as it is read.
            for (Component component : (List<Component>) (List) step.getComponents()) {
                if (component.hasEntry(entry)) {
                    // Returns on the first match, in step order and then component order, so a
                    // later component with the same entry is never priced. The server price string
                    // is converted to cents by NumberUtils.
                    return NumberUtils.parseIntAmountInCentsFromServer(component.getPrice());
                }
            }
        }
        return -1;
    }

    /**
     * Same traversal as obtainPriceForEntryOnComponentSteps, reporting only whether a match exists.
     */
    @Override
    public boolean hasEntryOnComponentSteps(String entry) {
        for (Step step : steps) {
            for (Component component : (List<Component>) (List) step.getComponents()) {
                if (component.hasEntry(entry)) {
                    return true;
                }
            }
        }
        return false;
    }
}
