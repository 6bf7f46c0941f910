/*
 * Server response typed with ServerPrepaidCardActivityResponseData as its single payload model.
 */
package com.torravio.valviro.core.server.responses;

import com.torravio.valviro.core.server.models.ServerPrepaidCardActivityResponseData;

public class PrepaidCardActivityResponse extends ServerResponse<ServerPrepaidCardActivityResponseData> {
}
