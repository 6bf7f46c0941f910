/*
 * Request body holding one ticket number, which Gson writes under the ticketNumber JSON key and
 * which only the constructor sets.
 */
package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"WeakerAccess", "unused"})
public class AddPromoFromQRData {
    @SerializedName("ticketNumber")
    private String ticketNumber;

    public AddPromoFromQRData(String ticketNumber) {
        this.ticketNumber = ticketNumber;
    }
}
