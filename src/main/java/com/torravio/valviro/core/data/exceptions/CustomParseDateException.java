/*
 * Unchecked exception that only carries a message, so callers need not declare it.
 */
package com.torravio.valviro.core.data.exceptions;

public class CustomParseDateException extends RuntimeException {
    public CustomParseDateException(String errorMessage) {
        super(errorMessage);
    }
}
