/*
 * Builds a UnityOrderInfo from a server response by unwrapping its nested order info. Menu ids and
 * preparation time are copied, services come from the outer object, and the slot array becomes a
 * list of pickup times. If either the outer or the nested object is null, the result is a blank
 * UnityOrderInfo, so services are set only when the nested object exists.
 */
package com.torravio.valviro.core.domain.mappers;

import com.torravio.valviro.core.data.UnityOrderInfo;
import com.torravio.valviro.core.server.models.BaseServerUnityOrderInfo;
import com.torravio.valviro.core.server.models.ServerSlot;
import com.torravio.valviro.core.server.models.ServerUnityOrderInfo;
import com.torravio.valviro.core.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;

public class ServerUnityOrderInfoMapper {

    public UnityOrderInfo mapOrderInfoFromServerOrderInfo(BaseServerUnityOrderInfo serverUnityOrderInfo) {
        UnityOrderInfo unityOrderInfo = new UnityOrderInfo();

        if (serverUnityOrderInfo != null) {
            ServerUnityOrderInfo serverOrderInfo = serverUnityOrderInfo.getOrderInfo();
            if (serverOrderInfo != null) {
                unityOrderInfo.setMenuId(serverOrderInfo.getMenuId());
                unityOrderInfo.setMenuTakeAwayId(serverOrderInfo.getMenuTakeAwayId());
                unityOrderInfo.setPreparationTimeInMinutes(serverOrderInfo.getPreparationTime());
                unityOrderInfo.setAvailableTimes(mapAvailableTimesFromServerSlots(serverOrderInfo.getSlots()));
                unityOrderInfo.setServices(serverUnityOrderInfo.getServices());
            }
        }

        return unityOrderInfo;
    }

    private ArrayList<Date> mapAvailableTimesFromServerSlots(ServerSlot[] slots) {
        ArrayList<Date> availableTimes = new ArrayList<>();

        if (slots != null) {
            for (ServerSlot slot: slots) {
                // Only slots with a positive count are kept, in array order. For example, counts
                // 2, 0, 1 give two times.
                if (slot.getCount() > 0) {
                    availableTimes.add(mapDateFromServerSlot(slot));
                }
            }
        }

        return availableTimes;
    }

    private Date mapDateFromServerSlot(ServerSlot slot) {
        Date date = null;

        if (slot != null) {
            // The slot's time value becomes a Date through DateUtils.getDateFromHourAndMinute, and
            // a null slot maps to null.
            date = DateUtils.getDateFromHourAndMinute(slot.getTime());
        }

        return date;
    }
}
