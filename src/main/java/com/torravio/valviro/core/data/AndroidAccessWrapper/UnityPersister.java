/*
 * Declares unity storage: update and read a unity's favourite status, list favourites, and look a
 * unity up by vips id or unity id.
 */
package com.torravio.valviro.core.data.AndroidAccessWrapper;

import com.torravio.valviro.core.data.Unity;

import java.util.List;

public interface UnityPersister {

    void updateUnitFavouriteStatus(Unity unity);

    boolean retrieveFavouriteStatus(String unityId);

    List<Unity> retrieveFavouriteUnities();

    Unity retrieveVipsUnity(String vipsId);

    Unity retrieveUnityDetail(String unityId);
}
