/*
 * Raw ServerResponse subtype, so no payload type is declared here.
 */
package com.torravio.valviro.core.server.responses;

public class PrepaidCardRechargeResponse extends ServerResponse {
}
