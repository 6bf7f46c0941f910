/*
 * Server response whose payload is an array of ServerNewData.
 */
package com.torravio.valviro.core.server.responses;

import com.torravio.valviro.core.server.models.ServerNewData;

public class NewsResponse extends ServerResponse<ServerNewData[]> {
}
