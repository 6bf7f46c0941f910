/*
 * Carries a server response together with a Unity value that is set after construction, so
 * getUnity returns null until setUnity is called.
 */
package com.torravio.valviro.core.interactors.events;

import com.torravio.valviro.core.data.Unity;
import com.torravio.valviro.core.server.responses.ServerResponse;

public class GetUnityFromBrandCodeEvent extends ServerEvent {
    private Unity unity;

    public GetUnityFromBrandCodeEvent(ServerResponse response) {
        super(response);
    }

    public Unity getUnity() {
        return unity;
    }

    public void setUnity(Unity unity) {
        this.unity = unity;
    }
}
