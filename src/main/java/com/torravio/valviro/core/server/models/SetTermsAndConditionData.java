/*
 * Builds a request body that carries communicationsCommercial as 1 or 0, taken from a boolean.
 */
package com.torravio.valviro.core.server.models;

import com.google.gson.annotations.SerializedName;

public class SetTermsAndConditionData {

    public static final int ENABLED = 1;
    public static final int DISABLED = 0;

    @SerializedName("communicationsCommercial") int communicationsCommercial;

    public void setCommunicationsCommercial(int communicationsCommercial) {
        this.communicationsCommercial = communicationsCommercial;
    }

    /**
     * For example, new SetTermsAndConditionData(false) stores DISABLED, so the JSON holds
     * communicationsCommercial 0.
     */
    public SetTermsAndConditionData(boolean enabled) {
        setCommunicationsCommercial(enabled ? ENABLED : DISABLED);
    }
}
