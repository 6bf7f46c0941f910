/*
 * Server response whose payload type is the ServerOrderCheckIn model.
 */
package com.torravio.valviro.core.server.responses;

import com.torravio.valviro.core.server.models.ServerOrderCheckIn;

public class OrderCheckInResponse extends ServerResponse<ServerOrderCheckIn> {
}
