/*
 * Holds an errorCode and description pair for a card, with the same two keys as
 * ServerValidateOrderError but as a separate type.
 */
package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

public class ServerValidateOrderInformationCard {

    @SerializedName("errorCode") private String errorCode;
    @SerializedName("description") private String description;

    public String getErrorCode() {
        return errorCode;
    }

    public String getDescription() {
        return description;
    }

}
