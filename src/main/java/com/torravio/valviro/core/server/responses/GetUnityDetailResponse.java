/*
 * Server response whose payload type is the ServerUnityDetail model.
 */
package com.torravio.valviro.core.server.responses;

import com.torravio.valviro.core.server.models.ServerUnityDetail;

public class GetUnityDetailResponse extends ServerResponse<ServerUnityDetail> {
}
