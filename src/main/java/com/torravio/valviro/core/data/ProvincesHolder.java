/*
 * Wraps the province array parsed from the JSON key provinces.
 */
package com.torravio.valviro.core.data;

import com.google.gson.annotations.SerializedName;

public class ProvincesHolder {

    @SerializedName("provinces")
    private Province[] claves;

    public Province[] getClaves() {
        return claves;
    }

    /**
     * Copies each province's text into a new array in the same order. It throws
     * NullPointerException if no array was parsed.
     */
    public String[] getAllValues() {
        String []values = new String[claves.length];
        int pos = 0;
        for (Province province : claves) {
            values[pos++] = province.getText();
        }
        return values;
    }
}
