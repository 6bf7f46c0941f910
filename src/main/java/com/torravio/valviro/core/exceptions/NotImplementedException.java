/*
 * Unchecked exception that adds no message, fields or behaviour of its own.
 */
package com.torravio.valviro.core.exceptions;

public class NotImplementedException extends RuntimeException {

}
