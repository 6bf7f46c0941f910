/*
 * Extends the base card request with an optional employeeCoupon number.
 */
package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

public class ServerValidateCardRequestData extends ServerBaseCardRequestData {

    /**
     * A boxed Integer, so it can stay null; Gson leaves out null fields unless it is configured to
     * serialize nulls.
     */
    @SerializedName("employeeCoupon") private Integer employeeCoupon;

    public void setEmployeeCoupon(Integer employeeCoupon) {
        this.employeeCoupon = employeeCoupon;
    }

}
