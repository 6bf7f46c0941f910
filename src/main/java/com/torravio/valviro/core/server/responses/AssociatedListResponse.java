/*
 * Server response typed with an array of ServerAssociatedData as payload.
 */
package com.torravio.valviro.core.server.responses;

import com.torravio.valviro.core.server.models.ServerAssociatedData;

public class AssociatedListResponse extends ServerResponse<ServerAssociatedData[]> {
}
