/*
 * Server response carrying the nonce token model from this package.
 */
package com.torravio.valviro.core.server.responses;

public class AddNoncePaypalTokenResponse extends ServerResponse<ServerAddNoncePaypalToken> {
}
