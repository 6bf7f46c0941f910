/*
 * Binds the shared server response type to a Wi-Fi configuration payload.
 */
package com.torravio.valviro.core.server.responses;

import com.torravio.valviro.core.server.models.ServerWifiConfigResponseData;

public class WifiConfigResponse extends ServerResponse<ServerWifiConfigResponseData> {


    public WifiConfigResponse() {
        super();
    }
}
