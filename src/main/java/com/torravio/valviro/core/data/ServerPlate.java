/*
 * Adds to ServerPlateBase a Gson-mapped list of ServerStep objects under the steps key. The list
 * starts empty, so a plate with no steps in the JSON still has a non-null list.
 */
package com.torravio.valviro.core.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ServerPlate extends ServerPlateBase {

    @SerializedName("steps")
    private List<ServerStep> steps = new ArrayList<ServerStep>();

    public List<ServerStep> getSteps() {
        return steps;
    }

    public void setSteps(List<ServerStep> steps) {
        this.steps = steps;
    }
}
