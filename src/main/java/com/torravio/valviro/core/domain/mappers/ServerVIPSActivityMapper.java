/*
 * Converts server activity records into domain records with a date parsed by DateUtils, an
 * optional unity converted by the injected ServerUnityDataMapper, and the eurovips value copied as
 * is. The list method maps every record and then sorts the result by VIPSActivityData's natural
 * ordering.
 */
package com.torravio.valviro.core.domain.mappers;

import com.torravio.valviro.core.data.VIPSActivityData;
import com.torravio.valviro.core.server.models.ServerVIPSActivityData;
import com.torravio.valviro.core.utils.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ServerVIPSActivityMapper {

    private ServerUnityDataMapper unityDataMapper;

    public ServerVIPSActivityMapper(ServerUnityDataMapper unityDataMapper) {
        this.unityDataMapper = unityDataMapper;
    }

    public List<VIPSActivityData> parseListFromServer(List<ServerVIPSActivityData> serverVIPSActivityDataList) {
        List<VIPSActivityData> VIPSActivityDataList = new ArrayList<>();
        for (ServerVIPSActivityData serverVIPSActivityData : serverVIPSActivityDataList) {
            VIPSActivityDataList.add(parseFromServer(serverVIPSActivityData));
        }
        // Sorting runs in place after mapping, so the returned order follows VIPSActivityData's
        // compareTo, not the server's order.
        Collections.sort(VIPSActivityDataList);
        return VIPSActivityDataList;
    }

    public VIPSActivityData parseFromServer(ServerVIPSActivityData serverVIPSActivityData) {
        VIPSActivityData vipsActivityData = new VIPSActivityData();
        vipsActivityData.setDate(DateUtils.getDateToServerFormat(serverVIPSActivityData.getDate()));

        // Unity stays unset when the server record has none.
        if (serverVIPSActivityData.getUnity() != null) {
            vipsActivityData.setUnity(unityDataMapper.convertUnityFromServer(serverVIPSActivityData.getUnity()));
        }

        vipsActivityData.setEurovips(serverVIPSActivityData.getEurovips());
        return vipsActivityData;
    }
}
