/*
 * Server response whose payload is the token model from the server package.
 */
package com.torravio.valviro.core.server.responses;

import com.torravio.valviro.core.server.ServerPaypalToken;

public class GetPaypalTokenResponse extends ServerResponse<ServerPaypalToken> {
}
