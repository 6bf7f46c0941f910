/*
 * Gson-mapped record that extends ServerFamilyBase. Each field is filled from the JSON key named
 * in its SerializedName annotation rather than from its Java name.
 */
package com.torravio.valviro.core.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MgMPartnerData extends ServerFamilyBase {

    @SerializedName("COD_TARJETA") private String cardCode;

    /**
     * Public, unlike the other two fields, so it can be read or replaced directly as well as
     * through its accessors. It stays null when the key is absent from the JSON.
     */
    @SerializedName("RECOMENDADOS") public List<FriendRecomended> recomendedFriends;

    @SerializedName("MGMID") private String mgmId;

    public List<FriendRecomended> getRecomendedFriends() {
        return recomendedFriends;
    }

    public void setRecomendedFriends(List<FriendRecomended> recomendedFriends) {
        this.recomendedFriends = recomendedFriends;
    }

    public String getMgmId() {
        return mgmId;
    }

    public void setMgmId(String mgmId) {
        this.mgmId = mgmId;
    }

    public String getCardCode() {
        return cardCode;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }
}
