/*
 * Looks up a stored Unity by id through the UnityPersister and posts it on the Otto bus in a
 * UnityDetailEvent. setUnityId has to be called before execute.
 */
package com.torravio.valviro.core.interactors;

import com.torravio.valviro.core.data.AndroidAccessWrapper.UnityPersister;
import com.torravio.valviro.core.data.Unity;
import com.torravio.valviro.core.interactors.events.UnityDetailEvent;
import com.squareup.otto.Bus;

public class UnityDetailInteractor extends Interactor {

    private Bus bus;
    private String unityId;
    private UnityPersister persistentAccess;

    public UnityDetailInteractor(Bus bus, UnityPersister persistentAccess) {
        this.persistentAccess = persistentAccess;
        this.bus = bus;
    }

    public void setUnityId(String unityId) {
        this.unityId = unityId;
    }

    @Override
    public void execute() {
        // Whatever the persister returns for this id is posted as is, with no check on it.
        Unity unity = persistentAccess.retrieveUnityDetail(unityId);

        UnityDetailEvent unityDetailEvent = new UnityDetailEvent(unity);
        bus.post(unityDetailEvent);
    }
}
