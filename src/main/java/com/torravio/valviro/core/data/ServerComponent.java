/*
 * Gson-mapped component with a list of ServerStep objects and the optional counts minComponents,
 * maxComponents, freeComponents and stepsCount. hasEntry searches the steps for an entry id.
 */
package com.torravio.valviro.core.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ServerComponent extends ServerComponentBase {

    /**
     * Starts as an empty list, so hasEntry works when the JSON has no steps key. After
     * setSteps(null), hasEntry throws NullPointerException.
     */
    @SerializedName("steps")
    private List<ServerStep> steps = new ArrayList<>();

    /**
     * These boxed Integers stay null when the JSON omits them, so callers that unbox them must
     * check for null first.
     */
    @SerializedName("minComponents")
    private Integer minComponents;

    @SerializedName("maxComponents")
    private Integer maxComponents;

    @SerializedName("freeComponents")
    private Integer freeComponents;

    @SerializedName("stepsCount")
    private Integer stepsCount;

    public List<ServerStep> getSteps() {
        return steps;
    }

    public void setSteps(List<ServerStep> steps) {
        this.steps = steps;
    }

    /**
     * Returns true at the first step whose hasEntry matches. It returns false when no step matches
     * or the list is empty.
     */
    public boolean hasEntry(String entryId) {
        for (ServerStep step: steps) {
            if (step.hasEntry(entryId)) {
                return true;
            }
        }
        return false;
    }

    public Integer getMinComponents() {
        return minComponents;
    }

    public Integer getMaxComponents() {
        return maxComponents;
    }

    public Integer getFreeComponents() {
        return freeComponents;
    }

    public Integer getStepsCount() {
        return stepsCount;
    }
}
