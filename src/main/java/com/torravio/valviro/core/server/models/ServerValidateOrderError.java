/*
 * Holds an error code and a description string read from JSON; each is null when its key is
 * missing.
 */
package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

public class ServerValidateOrderError {
    @SerializedName("errorCode") private String errorCode;
    @SerializedName("description") private String description;

    public String getErrorCode() {
        return errorCode;
    }

    public String getDescription() {
        return description;
    }

}
