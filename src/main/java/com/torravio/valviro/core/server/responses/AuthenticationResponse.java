/*
 * Server response whose payload type is the ServerUserData model.
 */
package com.torravio.valviro.core.server.responses;

import com.torravio.valviro.core.server.models.ServerUserData;

public class AuthenticationResponse extends ServerResponse<ServerUserData> {
}
