/*
 * Server response whose payload type is the ServerGetOneClickInfo model.
 */
package com.torravio.valviro.core.server.responses;

import com.torravio.valviro.core.server.models.ServerGetOneClickInfo;

public class GetOneClickInfoResponse extends ServerResponse<ServerGetOneClickInfo> {
}
