/*
 * Holds one activity entry: a date, a Unity, a float eurovips amount and a brand image URL.
 * Ordering compares dates so that sorting puts the newest entry first.
 */
package com.torravio.valviro.core.data;

import java.util.Date;

public class VIPSActivityData implements Comparable<VIPSActivityData>{

    private Date date;
    private String dateString;
    private Unity unity;
    private float eurovips;
    private String brandImageUrl;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Unity getUnity() {
        return unity;
    }

    public void setUnity(Unity unity) {
        this.unity = unity;
    }

    public float getEurovips() {
        return eurovips;
    }

    public void setEurovips(float eurovips) {
        this.eurovips = eurovips;
    }

    public String getBrandImageUrl() {
        return brandImageUrl;
    }

    /**
     * Reverses natural order by comparing the other date against this one. For example, this at
     * 2000 ms and other at 1000 ms gives Long.compare(1000, 2000) = -1, so the later entry sorts
     * first. A null date on either side throws NullPointerException.
     */
    @Override public int compareTo(VIPSActivityData vipsActivityData) {

        long thisComparisonObject = getDate().getTime();
        long objectToCompare = vipsActivityData.getDate().getTime();

        return Long.compare(objectToCompare, thisComparisonObject);
    }
}
