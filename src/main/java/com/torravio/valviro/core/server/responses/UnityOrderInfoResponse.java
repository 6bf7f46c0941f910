/*
 * Binds the shared server response type to the base unity order info payload.
 */
package com.torravio.valviro.core.server.responses;

import com.torravio.valviro.core.server.models.BaseServerUnityOrderInfo;

public class UnityOrderInfoResponse extends ServerResponse<BaseServerUnityOrderInfo> {

    public UnityOrderInfoResponse() {
        super();
    }

}
