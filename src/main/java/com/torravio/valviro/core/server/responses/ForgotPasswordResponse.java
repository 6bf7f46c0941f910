/*
 * Server response whose payload is a single Boolean result.
 */
package com.torravio.valviro.core.server.responses;

public class ForgotPasswordResponse extends ServerResponse<Boolean> {
}
