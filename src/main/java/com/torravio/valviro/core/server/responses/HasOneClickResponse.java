/*
 * Server response whose payload type is the ServerHasOneClick model.
 */
package com.torravio.valviro.core.server.responses;

import com.torravio.valviro.core.server.models.ServerHasOneClick;

public class HasOneClickResponse extends ServerResponse<ServerHasOneClick> {
}
