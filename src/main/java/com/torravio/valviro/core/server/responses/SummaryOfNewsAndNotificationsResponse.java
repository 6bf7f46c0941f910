/*
 * Server response whose payload type is ServerSummaryOfNewsAndNotificationsData, one summary
 * object, not an array.
 */
package com.torravio.valviro.core.server.responses;

import com.torravio.valviro.core.server.models.ServerSummaryOfNewsAndNotificationsData;

public class SummaryOfNewsAndNotificationsResponse extends ServerResponse<ServerSummaryOfNewsAndNotificationsData> {
}
