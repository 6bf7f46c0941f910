/*
 * Turns a server unity detail into a UnityDetail. The full address text, short address and country
 * are derived from the optional address object, and today's opening schedule is picked from the
 * schedule array.
 */
package com.torravio.valviro.core.domain.mappers;

import com.torravio.valviro.core.data.UnityDetail;
import com.torravio.valviro.core.data.UnitySchedule;
import com.torravio.valviro.core.server.models.ServerAddress;
import com.torravio.valviro.core.server.models.ServerSchedule;
import com.torravio.valviro.core.server.models.ServerUnityDetail;

public class ServerGetUnityDetailMapper {
    public UnityDetail mapUnityDetailFromServer(ServerUnityDetail unityDetail) {
        UnityDetail ui = new UnityDetail();
        if (unityDetail != null) {
            ui.setId(unityDetail.getId());
            // Each address-derived field is null when the server sends no address. The full
            // address comes from the address object's toString, the short one from its address
            // field.
            ui.setAddress(unityDetail.getServerAddress() != null ? mapAddressFromServer(unityDetail.getServerAddress()) : null);
            ui.setSmallAddress(unityDetail.getServerAddress() != null ? unityDetail.getServerAddress().getAddress() : null);
            ui.setCountry(unityDetail.getServerAddress() != null ? unityDetail.getServerAddress().getCountry() : null);
            ui.setBrand(unityDetail.getBrand());
            ui.setTodayUnitySchedule(getTodayUnitySchedule(unityDetail.getSchedule()));
        }
        return ui;
    }

    private String mapAddressFromServer(ServerAddress address) {
        return address.toString();
    }

    /**
     * Returns the first entry flagged as today, converted by ServerUnityDataMapper, or null if
     * none is flagged. A null array throws when iterated.
     */
    private UnitySchedule getTodayUnitySchedule(ServerSchedule[] schedule) {
        for (ServerSchedule tmpUnitySchedule : schedule) {
            if (tmpUnitySchedule.isToday()) {
                return ServerUnityDataMapper.mapUnitySchedulerFromServerUnitySchedule(tmpUnitySchedule);
            }
        }
        return null;
    }

}
