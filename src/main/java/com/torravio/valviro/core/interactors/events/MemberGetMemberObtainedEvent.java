/*
 * Carries a server response and a list of MemberGetMemberData; the response-only constructor
 * leaves the list null.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.data.MemberGetMemberData;
import com.torravio.valviro.core.server.responses.ServerResponse;

import java.util.List;

public class MemberGetMemberObtainedEvent extends ServerEvent {

    private List<MemberGetMemberData> data;

    public MemberGetMemberObtainedEvent(ServerResponse response) {
        super(response);
    }

    public MemberGetMemberObtainedEvent(ServerResponse response, List<MemberGetMemberData> data) {
        // Chains to the one-argument constructor so superclass setup stays in one place.
        this(response);
        this.data = data;
    }

    public List<MemberGetMemberData> getData() {
        return data;
    }
}
