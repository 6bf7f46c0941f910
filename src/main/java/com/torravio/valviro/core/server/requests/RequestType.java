/*
 * Names three HTTP methods as constants: GET, POST and PUT.
 */
package com.torravio.valviro.core.server.requests;

public enum RequestType {
    HTTP_GET, HTTP_POST, HTTP_PUT
}
