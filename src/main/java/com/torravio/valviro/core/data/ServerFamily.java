/*
 * Adds to ServerFamilyBase a Gson-mapped list of ServerPlate objects under the plates key. The
 * list starts empty, so a family with no plates in the JSON still returns a list rather than null.
 */
package com.torravio.valviro.core.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ServerFamily extends ServerFamilyBase {


    @SerializedName("plates")
    private List<ServerPlate> plates = new ArrayList<ServerPlate>();

    public List<ServerPlate> getPlates() {
        return plates;
    }

    public void setPlates(List<ServerPlate> plates) {
        this.plates = plates;
    }
}
