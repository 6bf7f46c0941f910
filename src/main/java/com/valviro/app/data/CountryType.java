/*
 * Lists two countries, each with a two-letter code and a string resource id for its display name.
 */
package com.valviro.app.data;

import com.valviro.app.R;

public enum CountryType {

    SPAIN("ES", R.string.spain),
    PORTUGAL("PT", R.string.portugal);

    private final String code;
    private final int resource;

    public int getResource() {
        return resource;
    }

    CountryType(String code, int resource) {
        this.code = code;
        this.resource = resource;
    }

    public String getCode() {
        return code;
    }

}
