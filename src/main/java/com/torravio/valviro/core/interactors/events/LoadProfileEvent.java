/*
 * Carries a server response and profile data as ServerRegisterNoPartnerData, either passed in
 * directly or pulled out of the response when it is a ProfileResponse.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.server.models.ServerRegisterNoPartnerData;
import com.torravio.valviro.core.server.responses.ProfileResponse;
import com.torravio.valviro.core.server.responses.ServerResponse;

public class LoadProfileEvent extends ServerEvent {
    private ServerRegisterNoPartnerData registerNoPartnerData;

    public LoadProfileEvent(ServerResponse response) {
        super(response);
        // Runs after super, so getResponse already returns the stored response here.
        loadDataFromResponse();
    }

    public LoadProfileEvent(ServerResponse response, ServerRegisterNoPartnerData data) {
        super(response);
        registerNoPartnerData = data;
    }

    private void loadDataFromResponse() {
        // Any other response type leaves the data null; the cast expects a ProfileResponse's
        // getData to yield ServerRegisterNoPartnerData.
        if (getResponse() instanceof ProfileResponse) {
            registerNoPartnerData = (ServerRegisterNoPartnerData) getResponse().getData();
        }
    }

    public ServerRegisterNoPartnerData getRegisterNoPartnerData() {
        return registerNoPartnerData;
    }
}
