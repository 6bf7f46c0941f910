/*
 * Holds three strings, pan, expiration and token, set and read through plain accessors; expiration
 * is kept as text with no format check.
 */
package com.torravio.valviro.core.data;

public class OneClickInfo {

    private String pan;
    private String expiration;
    private String token;

    public String getPan() {
        return pan;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
