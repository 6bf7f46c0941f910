/*
 * Unchecked exception that carries only the message passed to its constructor.
 */
package com.torravio.valviro.core.exceptions;

public class TicketCodeException extends RuntimeException {
  public TicketCodeException(String message) {
    super(message);
  }
}
