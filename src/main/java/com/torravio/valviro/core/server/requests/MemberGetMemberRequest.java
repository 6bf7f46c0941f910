/*
 * Asks ApiClient.getFriendsMemberGetMember for data about the user id set through setData, and
 * returns that response.
 */
package com.torravio.valviro.core.server.requests;

import com.torravio.valviro.core.server.ApiClient;
import com.torravio.valviro.core.server.responses.ErrorResponse;
import com.torravio.valviro.core.server.responses.ServerResponse;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class MemberGetMemberRequest extends ServerRequest {

    private ApiClient mApiClient;
    private String mUserId;

    @Inject
    public MemberGetMemberRequest(ApiClient apiClient, Bus bus) {
        super(bus);

        mApiClient = apiClient;
    }

    public void setData(String userId) {
        mUserId = userId;
    }

    @Override
    protected ServerResponse performRequest() {
        ServerResponse serverResponse;

        // Without a user id no API call is made and an ErrorResponse is returned, so setData must
        // run before the request is performed if the server is to be reached.
        if (mUserId != null) {
            serverResponse = mApiClient.getFriendsMemberGetMember(mUserId);
        } else {
            serverResponse = new ErrorResponse();
        }

        return serverResponse;
    }
}
