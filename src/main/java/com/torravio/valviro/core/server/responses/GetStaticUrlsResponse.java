/*
 * Server response whose payload type is the ServerStaticUrlsData model.
 */
package com.torravio.valviro.core.server.responses;

import com.torravio.valviro.core.server.models.ServerStaticUrlsData;

public class GetStaticUrlsResponse extends ServerResponse<ServerStaticUrlsData> {
}
