/*
 * Server response whose payload is a plain String value.
 */
package com.torravio.valviro.core.server.responses;

public class DateResponse extends ServerResponse<String> {
}
