/*
 * Pairs a server response with legal terms text; the one-argument constructor leaves the text
 * null.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.server.responses.ServerResponse;

public class LegalTermsObtainedEvent extends ServerEvent {
    private String legalTerms;

    public LegalTermsObtainedEvent(ServerResponse response) {
        super(response);
    }

    public LegalTermsObtainedEvent(ServerResponse response, String legalTerms) {
        // Chains to the response-only constructor so superclass setup stays in one place.
        this(response);
        this.legalTerms = legalTerms;
    }

    public String getLegalTerms() {
        return legalTerms;
    }
}
