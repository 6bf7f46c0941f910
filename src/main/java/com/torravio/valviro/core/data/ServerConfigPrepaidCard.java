/*
 * Gson-mapped list of Amount values for prepaid cards, read from the JSON key ammounts; the list
 * is null until it is parsed or set.
 */
package com.torravio.valviro.core.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServerConfigPrepaidCard {

    @SerializedName("ammounts")
    private List<Amount> amounts;

    public List<Amount> getAmmounts() {
        return amounts;
    }

    public void setAmmounts(List<Amount> amounts) {
        this.amounts = amounts;
    }
}
