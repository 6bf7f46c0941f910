/*
 * Converts server unity models into Unity domain objects. Most fields are copied straight from the
 * server model, plus two local lookups: the brand, resolved from the server's brand code through
 * BrandsPersister, and the favourite flag, read from UnityPersister by unity id. The ServerUnity
 * path reuses the base conversion and then adds transport, campaigns and weekly schedules. The
 * branded activity path fills only location, address, id, name, favourite and brand.
 */
package com.torravio.valviro.core.domain.mappers;

import com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister;
import com.torravio.valviro.core.data.AndroidAccessWrapper.UnityPersister;
import com.torravio.valviro.core.data.Brand;
import com.torravio.valviro.core.data.Unity;
import com.torravio.valviro.core.data.UnitySchedule;
import com.torravio.valviro.core.data.UnityServiceEnum;
import com.torravio.valviro.core.server.models.BaseBrandedServerUnity;
import com.torravio.valviro.core.server.models.BaseServerUnity;
import com.torravio.valviro.core.server.models.BrandedServerActivityUnity;
import com.torravio.valviro.core.server.models.ServerAddress;
import com.torravio.valviro.core.server.models.ServerSchedule;
import com.torravio.valviro.core.server.models.ServerUnity;

public class ServerUnityDataMapper {

  private final UnityPersister unityPersister;
  private final BrandsPersister brandsPersister;

  public ServerUnityDataMapper(UnityPersister unityPersister,
      BrandsPersister brandsPersister) {
    this.unityPersister = unityPersister;
    this.brandsPersister = brandsPersister;
  }

  /**
   * Lighter conversion in which location and its coordinates must be present, while a missing
   * address only leaves the address unset.
   */
  public Unity convertUnityFromServer(BrandedServerActivityUnity serverUnity) {
    Brand brand = retrieveBrandFromCode(serverUnity);
    Unity unity = new Unity();
    unity.setLatitude(serverUnity.getLocation().getCoordinates().getLatitude());
    unity.setLongitude(serverUnity.getLocation().getCoordinates().getLongitude());
    ServerAddress address = serverUnity.getLocation().getAddress();
    if (address != null) {
      unity.setAddress(mapAddressFromServer(address));
    }
    unity.setId(serverUnity.getId());
    unity.setName(serverUnity.getUnityDescription());
    // Must come after setId, because the favourite lookup reads the id already stored on the
    // unity.
    unity.setFavourite(retrieveFavouriteStatus(unity));
    unity.setBrand(brand);
    return unity;
  }

  private String mapAddressFromServer(ServerAddress serverAddress) {
    return serverAddress.toString();
  }

  /**
   * Expects location, coordinates and address all present, since they are read without null
   * checks; the full address string comes from ServerAddress.toString and the short one from its
   * address field.
   */
  public Unity convertUnityFromBaseServerUnity(BaseServerUnity serverUnity) {

    Brand brand = retrieveBrandFromCode(serverUnity);

    Unity unity = new Unity();
    unity.setLatitude(serverUnity.getLocation().getCoordinates().getLatitude());
    unity.setLongitude(serverUnity.getLocation().getCoordinates().getLongitude());
    unity.setAddress(serverUnity.getLocation().getAddress().toString());
    unity.setSmallAddress(serverUnity.getLocation().getAddress().getAddress());
    unity.setPicture(serverUnity.getPicture());
    unity.setId(serverUnity.getId());
    unity.setAcceptOrdersAtPlace(serverUnity.isAcceptOrdersAtPlace());
    unity.setAcceptOrdersToTakeAway(serverUnity.isAcceptOrdersToTakeAway());
    // A null services array adds no services; each code is converted through
    // UnityServiceEnum.fromCode, in server order.
    if (serverUnity.getServices() != null) {
      for (int i = 0; i < serverUnity.getServices().length; i++) {
        unity.addService(createUnityServiceFromCode(serverUnity.getServices()[i]));
      }
    }
    unity.setDescription(serverUnity.getUnityDescription());
    unity.setTelephone(serverUnity.getPhone());
    unity.setEmail(serverUnity.getEmail());
    unity.setAcceptReservations(serverUnity.isAcceptReservations());
    // Name and description are both filled from the same unity description.
    unity.setName(serverUnity.getUnityDescription());
    // Placed after setId for the same reason as in the branded conversion: the lookup uses the
    // stored id.
    unity.setFavourite(retrieveFavouriteStatus(unity));
    unity.setBrand(brand);
    unity.setAcceptPaymentsEmployeeCard(serverUnity.isAcceptPaymentsEmployeeCard());
    unity.setAcceptPaymentsEmployeeCoupons(serverUnity.isAcceptPaymentsEmployeeCoupons());
    unity.setClosed(serverUnity.isClosed());
    unity.setCountry(serverUnity.getLocation().getAddress().getCountry());
    unity.setCountryCode(serverUnity.getLocation().getAddress().getCountryCode());
    return unity;
  }

  /**
   * Builds on the base conversion, then adds transport, campaigns and one UnitySchedule per server
   * schedule entry; a null schedule array adds none.
   */
  public Unity convertUnityFromServer(ServerUnity serverUnity) {

    Unity unity = convertUnityFromBaseServerUnity(serverUnity);

    unity.setTransportInfo(serverUnity.getTransportation());
    unity.setCampaigns(serverUnity.getCampaigns());

    ServerSchedule[] serverSchedules = serverUnity.getSchedule();
    if (serverSchedules != null) {
      for (ServerSchedule serverSchedule : serverSchedules) {
        unity.addSchedule(mapUnitySchedulerFromServerUnitySchedule(serverSchedule));
      }
    }
    unity.setClosed(serverUnity.isClosed());
    return unity;
  }

  /**
   * Static, since it copies fields one to one and uses neither persister.
   */
  public static UnitySchedule mapUnitySchedulerFromServerUnitySchedule(
      ServerSchedule serverSchedule) {
    UnitySchedule unityschedule = new UnitySchedule();
    unityschedule.setCloseDinnerTime(serverSchedule.getCloseDinnerTime());
    unityschedule.setCloseLunchTime(serverSchedule.getCloseLunchTime());
    unityschedule.setOpenDinnerTime(serverSchedule.getOpenDinnerTime());
    unityschedule.setOpenLunchTime(serverSchedule.getOpenLunchTime());
    unityschedule.setWeekDay(serverSchedule.getWeekDay());
    unityschedule.setToday(serverSchedule.isToday());
    return unityschedule;
  }

  private UnityServiceEnum createUnityServiceFromCode(String code) {
    return UnityServiceEnum.fromCode(code);
  }

  /**
   * Takes the shared BaseBrandedServerUnity type, so the branded activity path and the base path
   * resolve the brand the same way.
   */
  private Brand retrieveBrandFromCode(BaseBrandedServerUnity baseServerUnity) {
    return brandsPersister.retrieveBrandFromCode(baseServerUnity.getBrand());
  }

  private boolean retrieveFavouriteStatus(Unity unity) {
    return unityPersister.retrieveFavouriteStatus(unity.getId());
  }
}
