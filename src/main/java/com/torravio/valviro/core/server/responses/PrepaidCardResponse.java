/*
 * Server response whose payload type is the ServerPrepaidCardData model.
 */
package com.torravio.valviro.core.server.responses;

import com.torravio.valviro.core.server.models.ServerPrepaidCardData;

public class PrepaidCardResponse extends ServerResponse<ServerPrepaidCardData> {
}
