/*
 * Server response whose generic payload type is ServerActivityResponseData.
 */
package com.torravio.valviro.core.server.responses;

import com.torravio.valviro.core.server.models.ServerActivityResponseData;

public class ActivityResponse extends ServerResponse<ServerActivityResponseData> {
}
