/*
 * Server response typed with ServerBallanceResponseData as its payload type.
 */
package com.torravio.valviro.core.server.responses;

import com.torravio.valviro.core.server.models.ServerBallanceResponseData;

public class BallanceResponse extends ServerResponse<ServerBallanceResponseData> {
}
