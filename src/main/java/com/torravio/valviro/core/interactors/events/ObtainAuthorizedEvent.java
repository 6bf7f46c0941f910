/*
 * Carries a server response and a list of AuthorizedData, supplied either at construction or later
 * through the setter.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.data.AuthorizedData;
import com.torravio.valviro.core.server.responses.ServerResponse;

import java.util.List;

public class ObtainAuthorizedEvent extends ServerEvent {

    private List<AuthorizedData> authorizedDataList;

    public ObtainAuthorizedEvent(ServerResponse response, List<AuthorizedData> authorizedDataList) {
        super(response);
        this.authorizedDataList = authorizedDataList;
    }

    /**
     * With this constructor the list stays null until setAuthorizedDataList runs, so
     * getAuthorizedDataList can return null and callers must check.
     */
    public ObtainAuthorizedEvent(ServerResponse response) {
        super(response);
    }

    public void setAuthorizedDataList(List<AuthorizedData> authorizedDataList) {
        this.authorizedDataList = authorizedDataList;
    }

    public List<AuthorizedData> getAuthorizedDataList() {
        return authorizedDataList;
    }
}
