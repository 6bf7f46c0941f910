/*
 * Server response whose payload is an array of ServerNotificationData.
 */
package com.torravio.valviro.core.server.responses;

import com.torravio.valviro.core.server.models.ServerNotificationData;

public class NotificationsResponse extends ServerResponse<ServerNotificationData[]> {
}
