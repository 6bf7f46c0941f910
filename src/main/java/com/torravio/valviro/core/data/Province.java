/*
 * Gson-mapped province with a code and a display text read from the JSON key value. There are no
 * setters, so only Gson fills the fields.
 */
package com.torravio.valviro.core.data;

import com.google.gson.annotations.SerializedName;

public class Province {

    @SerializedName("code")
    private String code;

    @SerializedName("value")
    private String text;

    public String getCode() {
        return code;
    }

    public String getText() {
        return text;
    }
}
