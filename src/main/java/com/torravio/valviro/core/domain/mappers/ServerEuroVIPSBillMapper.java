package com.torravio.valviro.core.domain.mappers;

import com.torravio.valviro.core.data.EuroVIPSData;
import com.torravio.valviro.core.data.Unity;
import com.torravio.valviro.core.server.models.BaseServerUnity;
import com.torravio.valviro.core.server.models.ServerEuroVIPSData;
import com.torravio.valviro.core.utils.DateUtils;

public class ServerEuroVIPSBillMapper {

    private ServerUnityDataMapper unityDataMapper;

    public ServerEuroVIPSBillMapper(ServerUnityDataMapper unityDataMapper) {
        this.unityDataMapper = unityDataMapper;
    }

    public EuroVIPSData mapEuroVIPSFromServer(ServerEuroVIPSData serverEuroVIPSData1) {

        EuroVIPSData euroVIPSData = new EuroVIPSData();
        // The exchange date is parsed with getDateFromServerString, while the expiry and release
        // dates go through getDateToServerFormat.
        euroVIPSData.setExchangeDate(DateUtils.getDateFromServerString(serverEuroVIPSData1.getExchangeDateString()));
        euroVIPSData.setExpiryDate(DateUtils.getDateToServerFormat(serverEuroVIPSData1.getExpireDateString()));
        euroVIPSData.setExchangeCardName(serverEuroVIPSData1.getExchangeCardName());
        euroVIPSData.setExchangeCardCode(serverEuroVIPSData1.getExchangeCardCode());
        euroVIPSData.setReleaseDate(DateUtils.getDateToServerFormat(serverEuroVIPSData1.getReleaseDateString()));
        euroVIPSData.setDoubleId(serverEuroVIPSData1.getDoubleId());
        euroVIPSData.setExchangeAmount(serverEuroVIPSData1.getExchangeAmount());
        euroVIPSData.setNamedAmount(serverEuroVIPSData1.getNamedAmount());
        // Unity stays unset when the server sends none.
        if (serverEuroVIPSData1.getUnity() != null) {
            euroVIPSData.setUnity(mapEuroVIPSUnityFromServer(serverEuroVIPSData1.getUnity()));
        }

        euroVIPSData.setTicketCode(serverEuroVIPSData1.getTicketCode());
        euroVIPSData.setStatus(serverEuroVIPSData1.getStatus());
        euroVIPSData.setSeen(serverEuroVIPSData1.isSeen());
        euroVIPSData.setLongTicketCode(serverEuroVIPSData1.getLongTicketCode());

        return euroVIPSData;
    }

    private Unity mapEuroVIPSUnityFromServer(BaseServerUnity euroVIPSUnityFromServer) {
        return unityDataMapper.convertUnityFromBaseServerUnity(euroVIPSUnityFromServer);
    }

    /**
     * Overwrites the release, expiry and exchange dates on the given object, parsing each with
     * getDateFromServerString.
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
