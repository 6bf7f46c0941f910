/*
 * Stand-in for io.emma.android.model.EMMAEventRequest of the EMMA marketing SDK (not served here):
 * the event token the app passes to EMMA.trackEvent. Only the constructor the app calls.
 */
package io.emma.android.model;

public class EMMAEventRequest {

    private final String token;

    public EMMAEventRequest(String token) {
        this.token = token;
    }
}
