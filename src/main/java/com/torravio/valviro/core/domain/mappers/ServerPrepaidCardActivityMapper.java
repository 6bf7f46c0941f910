/*
 * Converts a prepaid card activity response into a list of PrepaidCardActivityData, one per
 * activity in server order. Each date is formatted as a string, the brand is resolved through the
 * injected BrandsPersister, and the type code is mapped to PrepaidCardActivityType.
 */
package com.torravio.valviro.core.domain.mappers;

import com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister;
import com.torravio.valviro.core.data.PrepaidCardActivityData;
import com.torravio.valviro.core.data.PrepaidCardActivityType;
import com.torravio.valviro.core.server.models.ServerPrepaidCardActivityData;
import com.torravio.valviro.core.server.models.ServerPrepaidCardActivityResponseData;
import com.torravio.valviro.core.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class ServerPrepaidCardActivityMapper {

    /**
     * Turns a unity's brand code into a stored brand, and is called only for activities that carry
     * a unity.
     */
    private BrandsPersister brandsPersister;

    public ServerPrepaidCardActivityMapper(BrandsPersister brandsPersister) {
        this.brandsPersister = brandsPersister;
    }

    /**
     * The response and its activity array must both be non-null. An empty array gives an empty
     * list, and no activity is filtered out.
     */
    public List<PrepaidCardActivityData> parseFromServer(ServerPrepaidCardActivityResponseData response) {
        List<PrepaidCardActivityData> activities = new ArrayList<>();
        final ServerPrepaidCardActivityData[] serverPrepaidCardActivityDatas = response.getActivity();
        for (ServerPrepaidCardActivityData serverActivity : serverPrepaidCardActivityDatas) {
            final PrepaidCardActivityData prepaidCardActivityData = parseActivityItemFromServer(serverActivity);
            activities.add(prepaidCardActivityData);
        }
        return activities;
    }

    private PrepaidCardActivityData parseActivityItemFromServer(ServerPrepaidCardActivityData serverActivity) {
        final PrepaidCardActivityData prepaidCardActivityData = new PrepaidCardActivityData();
        prepaidCardActivityData.setDate(DateUtils.getStringDateFromServerSimpleDate(serverActivity.getDate()));
        prepaidCardActivityData.setAmount(serverActivity.getAmmount());
        // Activities without a unity get no brand. The place text comes from the unity description
        // field on the activity itself, so it is set either way.
        if (serverActivity.getUnity() != null) {
            prepaidCardActivityData.setBrand(brandsPersister.retrieveBrandFromCode(serverActivity.getUnity().getBrand()));
        }
        prepaidCardActivityData.setPlaceDirection(serverActivity.getUnityDescription());
        prepaidCardActivityData.setPrepaidCardActivityType(PrepaidCardActivityType.fromCode(serverActivity.getType()));
        return prepaidCardActivityData;
    }
}
