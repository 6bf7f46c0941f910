/*
 * Builds a domain Brand from a ServerBrand, copying its descriptive fields and its enable and
 * filter flags and converting the nested order options. A null server value at each nested level
 * becomes an empty domain object. A Brand therefore always gets non-null Orders, and when server
 * orders exist, Orders gets non-null Local, TakeAway and TakeALook.
 */
package com.torravio.valviro.core.domain.mappers;

import com.torravio.valviro.core.data.Brand;
import com.torravio.valviro.core.data.Local;
import com.torravio.valviro.core.data.Orders;
import com.torravio.valviro.core.data.TakeALook;
import com.torravio.valviro.core.data.TakeAway;
import com.torravio.valviro.core.server.models.ServerBrand;
import com.torravio.valviro.core.server.models.ServerLocalOrderOption;
import com.torravio.valviro.core.server.models.ServerLocalTakeALookOption;
import com.torravio.valviro.core.server.models.ServerLocalTakeAwayOption;
import com.torravio.valviro.core.server.models.ServerOrders;

public class ServerBrandMapper {

    /**
     * serverBrand must be non-null. The server's allergens value is stored as the brand's
     * allergens URL.
     */
    public Brand mapBrandFromServerBrand(ServerBrand serverBrand) {
        Brand brand = new Brand();
        brand.setCode(serverBrand.getCode());
        brand.setDisplayName(serverBrand.getDisplayName());
        brand.setImageUrl(serverBrand.getImageUrl());
        brand.setPinUrl(serverBrand.getPinUrl());
        brand.setOrders(mapOrdersFromServerOrders(serverBrand.getOrders()));
        brand.setDescription(serverBrand.getDescription());
        brand.setPicture(serverBrand.getPicture());
        brand.setUrl(serverBrand.getUrl());
        brand.setAllergensUrl(serverBrand.getAllergens());
        brand.setEnable(serverBrand.isEnable());
        brand.setFilter(serverBrand.isFilter());

        return brand;
    }


    /**
     * When orders is null, the returned Orders has none of its three options set. When orders is
     * non-null, each option is created even if the server omitted it.
     */
    private Orders mapOrdersFromServerOrders(ServerOrders orders) {
        Orders localOrders = new Orders();
        if (orders != null) {
            localOrders.setLocal(mapLocalFromServerLocal(orders.getLocal()));
            localOrders.setTakeAway(mapTakeAwayFromServerTakeAway(orders.getTakeAway()));
            localOrders.setTakeALook(mapTakeALookFromServerTakeALook(orders.getTakeALook()));
        }
        return localOrders;
    }

    private TakeAway mapTakeAwayFromServerTakeAway(ServerLocalTakeAwayOption localTakeAwayFromServer) {
        TakeAway takeAway = new TakeAway();
        if (localTakeAwayFromServer != null) {
            // Only pick-up time and already-here are copied. Local options share these two fields
            // but are mapped from a separate server type.
            takeAway.setPickUpTime(localTakeAwayFromServer.getPickUpTime());
            takeAway.setAlreadyHere(localTakeAwayFromServer.getAlreadyHere());
        }
        return takeAway;
    }

    private Local mapLocalFromServerLocal(ServerLocalOrderOption localFromServer) {
        Local local = new Local();
        if (localFromServer != null) {
            local.setAlreadyHere(localFromServer.getAlreadyHere());
            local.setPickUpTime(localFromServer.getPickUpTime());
        }
        return local;
    }

    /**
     * A null take-a-look option yields a TakeALook with no menu.
     */
    private TakeALook mapTakeALookFromServerTakeALook(ServerLocalTakeALookOption tal) {
        TakeALook takeALook = new TakeALook();
        if (tal != null) {
            takeALook.setMenu(tal.getMenu());
        }
        return takeALook;
    }
}
