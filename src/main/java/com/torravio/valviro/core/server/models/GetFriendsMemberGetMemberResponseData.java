/*
 * Response wrapper whose single MgMPartnerData is read from the uppercase JSON key SOCIO.
 */
package com.torravio.valviro.core.server.models;

import com.torravio.valviro.core.data.MgMPartnerData;
import com.google.gson.annotations.SerializedName;

public class GetFriendsMemberGetMemberResponseData {

    /**
     * Gson matches this key by exact case, so a lowercase key in the JSON leaves partnerData null.
     */
    @SerializedName("SOCIO")
    private MgMPartnerData partnerData;

    public MgMPartnerData getPartnerData() {
        return partnerData;
    }

    public void setPartnerData(MgMPartnerData partnerData) {
        this.partnerData = partnerData;
    }
}
