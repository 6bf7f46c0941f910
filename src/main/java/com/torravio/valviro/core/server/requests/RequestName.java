/*
 * Enumerates three requests, each paired with a fixed string that getUrl returns unchanged.
 */
package com.torravio.valviro.core.server.requests;

public enum RequestName {
    LOGIN("login"),
    FORGOT_PASSWORD("forgotPassword"),
    CONFIG("config");

    private String url;

    RequestName(String url) {
        this.url = url;
    }

    public String getUrl() {
        return this.url;
    }
}
