/*
 * Holds one activity entry with a date string, a float eurovips value and a
 * BrandedServerActivityUnity, mapped to the JSON keys date, eurovips and unity.
 */
package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

public class ServerVIPSActivityData {

    @SerializedName("unity") private BrandedServerActivityUnity unity;
    @SerializedName("date") private String date;
    /**
     * A float keeps about seven significant digits, so a value such as 0.1 is stored
     * approximately.
     */
    @SerializedName("eurovips") private float eurovips;

    /**
     * This is the only constructor, so all three values must be supplied at creation. It sends
     * date through setDate and assigns the other two directly, which has the same effect.
     */
    public ServerVIPSActivityData(String date, float eurovips, BrandedServerActivityUnity unity) {
        setDate(date);
        this.eurovips = eurovips;
        this.unity = unity;
    }


    public BrandedServerActivityUnity getUnity() {
        return unity;
    }

    public void setUnity(BrandedServerActivityUnity unity) {
        this.unity = unity;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public float getEurovips() {
        return eurovips;
    }

    public void setEurovips(float eurovips) {
        this.eurovips = eurovips;
    }

}
