/*
 * Server response whose payload is an array of ServerAuthorizedData.
 */
package com.torravio.valviro.core.server.responses;

import com.torravio.valviro.core.server.models.ServerAuthorizedData;

public class AuthorizedListResponse extends ServerResponse<ServerAuthorizedData[]> {
}
