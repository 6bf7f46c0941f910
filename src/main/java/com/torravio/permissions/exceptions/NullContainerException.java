/*
 * Unchecked exception that carries only a message string, so callers need no throws clause.
 */
package com.torravio.permissions.exceptions;

public class NullContainerException extends RuntimeException {
    public NullContainerException(String errorMsg) {
        super(errorMsg);
    }
}
