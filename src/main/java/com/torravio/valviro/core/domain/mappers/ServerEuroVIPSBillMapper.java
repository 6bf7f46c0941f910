/*
 * Maps a server EuroVIPS bill into EuroVIPSData, parsing its date strings with DateUtils and
 * handing any attached unity to the injected ServerUnityDataMapper. merge overwrites the three
 * dates of an existing EuroVIPSData from server-format strings.
 */
package com.torravio.valviro.core.domain.mappers;

import com.torravio.valviro.core.data.EuroVIPSData;
import com.torravio.valviro.core.data.Unity;
import com.torravio.valviro.core.server.models.BaseServerUnity;
import com.torravio.valviro.core.server.models.ServerEuroVIPSData;
import com.torravio.valviro.core.utils.DateUtils;

public class ServerEuroVIPSBillMapper {

    /**
     * Converter used for a bill's unity. It must be supplied non-null through the constructor for
     * bills that carry a unity.
     */
    private ServerUnityDataMapper unityDataMapper;

    public ServerEuroVIPSBillMapper(ServerUnityDataMapper unityDataMapper) {
        this.unityDataMapper = unityDataMapper;
    }

    public EuroVIPSData mapEuroVIPSFromServer(ServerEuroVIPSData serverEuroVIPSData) {

        EuroVIPSData euroVIPSData = new EuroVIPSData();
        // The exchange date uses getDateFromServerString, while expiry and release dates go
        // through getDateToServerFormat. The two groups are therefore handled by different
        // DateUtils methods.
        euroVIPSData.setExchangeDate(DateUtils.getDateFromServerString(serverEuroVIPSData.getExchangeDateString()));
        euroVIPSData.setExpiryDate(DateUtils.getDateToServerFormat(serverEuroVIPSData.getExpireDateString()));
        euroVIPSData.setExchangeCardName(serverEuroVIPSData.getExchangeCardName());
        euroVIPSData.setExchangeCardCode(serverEuroVIPSData.getExchangeCardCode());
        euroVIPSData.setReleaseDate(DateUtils.getDateToServerFormat(serverEuroVIPSData.getReleaseDateString()));
        euroVIPSData.setDoubleId(serverEuroVIPSData.getDoubleId());
        euroVIPSData.setExchangeAmount(serverEuroVIPSData.getExchangeAmount());
        euroVIPSData.setNamedAmount(serverEuroVIPSData.getNamedAmount());
        // A null unity leaves the bill's unity unset instead of calling the unity mapper.
        if (serverEuroVIPSData.getUnity() != null) {
            euroVIPSData.setUnity(mapEuroVIPSUnityFromServer(serverEuroVIPSData.getUnity()));
        }

        euroVIPSData.setTicketCode(serverEuroVIPSData.getTicketCode());
        euroVIPSData.setStatus(serverEuroVIPSData.getStatus());
        euroVIPSData.setSeen(serverEuroVIPSData.isSeen());
        euroVIPSData.setLongTicketCode(serverEuroVIPSData.getLongTicketCode());

        return euroVIPSData;
    }

    private Unity mapEuroVIPSUnityFromServer(BaseServerUnity euroVIPSUnityFromServer) {
        return unityDataMapper.convertUnityFromBaseServerUnity(euroVIPSUnityFromServer);
    }

    /**
     * Updates wsEuroVIPS in place and returns nothing. All three dates go through
     * getDateFromServerString, whereas mapEuroVIPSFromServer uses getDateToServerFormat for
     * release and expiry.
     */
    public void merge(EuroVIPSData wsEuroVIPS,
                      String wsFormatReleaseDate,
                      String wsFormatExpiryDate,
                      String wsFormatExchangeDate){

        wsEuroVIPS.setReleaseDate(DateUtils.getDateFromServerString(wsFormatReleaseDate));
        wsEuroVIPS.setExpiryDate(DateUtils.getDateFromServerString(wsFormatExpiryDate));
        wsEuroVIPS.setExchangeDate(DateUtils.getDateFromServerString(wsFormatExchangeDate));

    }
}
