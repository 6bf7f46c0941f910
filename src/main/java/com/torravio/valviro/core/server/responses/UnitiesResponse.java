/*
 * Server response whose payload is an array of ServerUnity.
 */
package com.torravio.valviro.core.server.responses;

import com.torravio.valviro.core.server.models.ServerUnity;

public class UnitiesResponse extends ServerResponse<ServerUnity[]> {
}
