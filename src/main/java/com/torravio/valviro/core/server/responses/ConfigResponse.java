/*
 * Server response whose payload type is the ServerConfigResponseData model.
 */
package com.torravio.valviro.core.server.responses;

import com.torravio.valviro.core.server.models.ServerConfigResponseData;

public class ConfigResponse extends ServerResponse<ServerConfigResponseData> {
}
