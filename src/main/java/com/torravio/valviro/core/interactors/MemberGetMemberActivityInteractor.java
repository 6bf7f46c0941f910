/*
 * Fetches member-get-member data for a user through MemberGetMemberRequest, maps the server
 * payload into a list of MemberGetMemberData, and posts a MemberGetMemberObtainedEvent on the bus.
 * setData must supply the user id before execute is called.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.MemberGetMemberData;
import com.torravio.valviro.core.domain.mappers.MemberGetMemberMapper;
import com.torravio.valviro.core.interactors.events.MemberGetMemberObtainedEvent;
import com.torravio.valviro.core.server.models.GetFriendsMemberGetMemberResponseData;
import com.torravio.valviro.core.server.requests.MemberGetMemberRequest;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import java.util.List;

import javax.inject.Inject;

public class MemberGetMemberActivityInteractor extends Interactor{

    private Bus bus;
    private MemberGetMemberRequest memberGetMemberRequest;
    private MemberGetMemberMapper memberGetMemberMapper;
    private String mUserId;

    @Inject
    public MemberGetMemberActivityInteractor(Bus bus, MemberGetMemberRequest
            memberGetMemberRequest, MemberGetMemberMapper memberGetMemberMapper){

        this.bus = bus;
        this.memberGetMemberRequest = memberGetMemberRequest;
        this.memberGetMemberMapper = memberGetMemberMapper;
    }

    /**
     * Stored until execute passes it to the request. If it is never called, the request receives
     * null.
     */
    public void setData (String mUserId) {

        this.mUserId = mUserId;
    }

    @Override
    public void execute() {

        // The user id has to be set on the request before execute, because the request reads it
        // when it runs.
        memberGetMemberRequest.setData(mUserId);
        ServerResponse response = memberGetMemberRequest.execute();

        if (response.getData() != null) {
            // The cast throws a ClassCastException if the response carries data of a different
            // type.
            GetFriendsMemberGetMemberResponseData data = (GetFriendsMemberGetMemberResponseData)
                    response.getData();
            List<MemberGetMemberData> memberGetMemberData = memberGetMemberMapper.parseFromServer(data);

            bus.post(new MemberGetMemberObtainedEvent(response, memberGetMemberData));
        } else {
            // When the response has no data, the event carries only the response and no mapped
            // list.
            bus.post(new MemberGetMemberObtainedEvent(response));
        }
    }
}
