/*
 * Server response whose payload type is the ServerDeleteOneClick model.
 */
package com.torravio.valviro.core.server.responses;

import com.torravio.valviro.core.server.models.ServerDeleteOneClick;

public class DeleteOneClickResponse extends ServerResponse<ServerDeleteOneClick> {
}
