/*
 * A string-to-string HashMap whose add method puts one entry and returns the same map, so calls
 * can be chained.
 */
package com.torravio.valviro.core.server.requests;

import java.util.HashMap;

public class RequestParams extends HashMap<String, String> {

    public RequestParams add(String key, String value) {
        put(key, value);
        return this;
    }
}
