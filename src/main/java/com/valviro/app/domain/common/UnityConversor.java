/*
 * Converts stored PersistUnity records into Unity domain objects and converts unity schedules to
 * and from JSON. Brand codes are resolved through the injected BrandsPersister. Each schedule is
 * kept as a JSON string in storage and parsed back into a list of UnitySchedule during conversion.
 */
package com.valviro.app.domain.common;

import com.valviro.app.data.persist.PersistUnity;
import com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister;
import com.torravio.valviro.core.data.Unity;
import com.torravio.valviro.core.data.UnitySchedule;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class UnityConversor {

    private BrandsPersister brandsPersister;

    @Inject
    public UnityConversor(BrandsPersister brandsPersister) {
        this.brandsPersister = brandsPersister;
    }

    /**
     * The TypeToken keeps the List<UnitySchedule> element type, which erasure would otherwise
     * lose, so Gson writes each element's fields.
     */
    public static String parseUnitySchedule(Unity unity) {

        Gson gson = new Gson();

        Type listOfTypeObject = new TypeToken<List<UnitySchedule>>() {
        }.getType();

        return gson.toJson(unity.getSchedule(), listOfTypeObject);
    }

    /**
     * Inverse of the method above. Gson returns null for a null input string, so the result may be
     * null.
     */
    public static List<UnitySchedule> parseUnitySchedule(String schedule) {

        Gson gson = new Gson();

        Type listOfTypeObject = new TypeToken<List<UnitySchedule>>() {
        }.getType();

        return gson.fromJson(schedule, listOfTypeObject);
    }

    public List<Unity> convertFromPersistUnities(Map<PersistUnity, Boolean> persistUnitiesMap) {
        List<Unity> unities = new ArrayList<>();
        // Output order follows the map's iteration order. The Boolean value becomes the favourite
        // flag.
        for (Map.Entry<PersistUnity, Boolean> persistObjectBooleanEntry : persistUnitiesMap.entrySet()) {
            unities.add(convertFromPersistUnity(
                    persistObjectBooleanEntry.getKey(),
                    persistObjectBooleanEntry.getValue()));
        }
        return unities;
    }

    public Unity convertFromPersistUnity(PersistUnity persistUnity, boolean favourite) {

        Unity unity = new Unity();
        unity.setId(persistUnity.getUnityId());
        unity.setBrand(brandsPersister.retrieveBrandFromCode(persistUnity.getBrand()));
        unity.setName(persistUnity.getUnityDescription());
        // Without a location, the address, coordinates and country code keep the defaults set by
        // Unity's constructor.
        if (persistUnity.getLocation() != null)   {
            unity.setAddress(persistUnity.getLocation().getAddress());
            // The short address is filled with the same full address string.
            unity.setSmallAddress(persistUnity.getLocation().getAddress());
            unity.setLatitude(persistUnity.getLocation().getLatitude());
            unity.setLongitude(persistUnity.getLocation().getLongitude());
            unity.setCountryCode(persistUnity.getLocation().getCountryCode());
        }
        unity.setTelephone(persistUnity.getTelephone());
        unity.setFavourite(favourite);
        unity.setPicture(persistUnity.getPicture());
        // The stored schedule string is parsed from JSON here, so malformed JSON makes the whole
        // conversion throw.
        unity.setSchedule(UnityConversor.parseUnitySchedule(persistUnity.getSchedule()));
        unity.setAcceptPaymentsEmployeeCard(persistUnity.isAcceptPaymentsEmployeeCard());
        unity.setAcceptReservations(persistUnity.isAcceptReservations());
        unity.setAcceptPaymentsEmployeeCoupons(persistUnity.isAcceptPaymentsEmployeeCoupons());
        unity.setClosed(persistUnity.isClosed());
        return unity;
    }
}
