/*
 * Keeps locally stored units and the current user's favourite marks in step, using ActiveAndroid
 * queries on PersistUnity, PersistLocation and PersistFavouriteUnity rows. Toggling a favourite
 * first makes sure the unit and its location are stored, then adds or removes the favourite row.
 * The read methods share findPersistUnity and retrieveFavourite, so every favourite lookup applies
 * the same user filter. UnityConversor turns stored rows back into Unity objects, except in
 * retrieveVipsUnity(String), which copies the fields by hand.
 */
package com.valviro.app.domain.persister;

import com.activeandroid.query.Select;
import com.valviro.app.data.persist.PersistFavouriteUnity;
import com.valviro.app.data.persist.PersistLocation;
import com.valviro.app.data.persist.PersistUnity;
import com.valviro.app.domain.common.UnityConversor;
import com.torravio.valviro.core.data.AndroidAccessWrapper.UnityPersister;
import com.torravio.valviro.core.data.Unity;
import com.torravio.valviro.core.data.UnityServiceEnum;
import com.torravio.valviro.core.data.preferences.StringPreference;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VIPSUnityPersisterImpl implements UnityPersister {

  private UnityConversor unityConversor;
  /**
   * Its value is read on every query rather than once at construction, so a change of user takes
   * effect on the next call.
   */
  private StringPreference userId;

  public VIPSUnityPersisterImpl(UnityConversor unityConversor,
      StringPreference userId) {
    this.unityConversor = unityConversor;
    this.userId = userId;
  }

  /**
   * Works as a toggle: calling it twice for the same unit first inserts a favourite row and then
   * deletes it.
   */
  @Override public void updateUnitFavouriteStatus(Unity unity) {
    PersistUnity persistUnity = findPersistUnity(unity.getId());
    if (persistUnity == null) {
      PersistLocation location =
          new PersistLocation(unity.getLatitude(), unity.getLongitude(), unity.getAddress(),
              unity.getCountryCode());
      // The location is saved before the unit that points to it, so it already has a stored row
      // when the unit is saved.
      location.save();
      persistUnity = new PersistUnity();
      persistUnity.setUnityId(unity.getId());
      persistUnity.setUnityDescription(unity.getName());
      persistUnity.setLocation(location);
      persistUnity.setBrand(unity.getBrand().getCode());
      persistUnity.setPicture(unity.getPicture());
      persistUnity.setAcceptReservations(unity.isAcceptReservations());
      persistUnity.setAcceptPaymentsEmployeeCard(unity.isAcceptPaymentsEmployeeCard());
      persistUnity.setAcceptPaymentsEmployeeCoupons(unity.isAcceptPaymentsEmployeeCoupons());
      persistUnity.setTelephone(unity.getTelephone());
      persistUnity.setSchedule(UnityConversor.parseUnitySchedule(unity));

      // When services are null the terrace flag is never set and keeps the entity's default.
      if (unity.getServices() != null) {
        persistUnity.setHasTerrace(unity.getServices().contains(
            UnityServiceEnum.TERRACE));
      }
    }
    // Runs for existing rows too, which are saved again unchanged.
    persistUnity.save();
    List<PersistFavouriteUnity> list = retrieveFavourite(unity.getId());
    // Only the first matching favourite row is deleted; if two rows matched, one would remain and
    // the unit would still read as a favourite.
    if (list.size() > 0) {
      PersistFavouriteUnity persistFavouriteUnity = list.get(0);
      persistFavouriteUnity.delete();
    } else {
      PersistFavouriteUnity persistFavouriteUnity =
          new PersistFavouriteUnity(userId.get(), unity.getId());
      persistFavouriteUnity.save();
    }
  }

  /**
   * With no user id, the lookup matches the unit's favourite rows for every user, not just the
   * current one.
   */
  private List<PersistFavouriteUnity> retrieveFavourite(String unityId) {
    if (userId.get() != null) {
      return new Select().from(PersistFavouriteUnity.class)
          .where("userId = ? and unityId = ?", userId.get(), unityId)
          .execute();
    } else {
      return new Select().from(PersistFavouriteUnity.class)
          .where("unityId = ?", unityId)
          .execute();
    }
  }

  @Override public boolean retrieveFavouriteStatus(String unityId) {
    return retrieveFavourite(unityId).size() > 0;
  }

  /**
   * The inner join keeps only units that have a favourite row for the current user, so each one is
   * mapped to true before conversion.
   */
  @Override public List<Unity> retrieveFavouriteUnities() {
    List<PersistUnity> list = new Select().from(PersistUnity.class)
        .innerJoin(PersistFavouriteUnity.class)
        .on("favouriteunity.unityId = vipsunity.unityid")
        .where("favouriteunity.userId = ?", userId.get())
        .execute();

    Map<PersistUnity, Boolean> map = new HashMap<>();
    for (PersistUnity unity : list) {
      map.put(unity, true);
    }
    return unityConversor.convertFromPersistUnities(map);
  }

  /**
   * The favourite flag comes from a separate query and is merged in by the converter.
   */
  @Override public Unity retrieveUnityDetail(String unityId) {
    boolean isFavourite = retrieveFavouriteStatus(unityId);
    PersistUnity unity = findPersistUnity(unityId);
    return unityConversor.convertFromPersistUnity(unity, isFavourite);
  }

  /**
   * Fills only the id, coordinates, country code, description, picture and favourite flag. The
   * stored row and its location are dereferenced directly, so the unit must already be stored.
   */
  @Override public Unity retrieveVipsUnity(String unityId) {
    Unity vipsUnity = new Unity();
    PersistUnity persistUnity = findPersistUnity(unityId);
    vipsUnity.setFavourite(retrieveFavouriteStatus(unityId));
    vipsUnity.setId(persistUnity.getUnityId());
    vipsUnity.setLongitude(persistUnity.getLocation().getLongitude());
    vipsUnity.setLatitude(persistUnity.getLocation().getLatitude());
    vipsUnity.setCountryCode(persistUnity.getLocation().getCountryCode());
    vipsUnity.setDescription(persistUnity.getUnityDescription());
    vipsUnity.setPicture(persistUnity.getPicture());
    return vipsUnity;
  }

  /**
   * Callers treat a null result as meaning the unit is not stored.
   */
  protected PersistUnity findPersistUnity(String unityId) {
    return new Select().from(PersistUnity.class)
        .where("unityId = ?", unityId)
        .executeSingle();
  }

  /**
   * When the unit is not stored, returns a new PersistUnity built from the given Unity; nothing is
   * saved here.
   */
  public PersistUnity retrieveVipsUnity(Unity savedFavouriteUnity) {

    PersistUnity persistUnity = findPersistUnity(savedFavouriteUnity.getId());
    return persistUnity == null ? new PersistUnity(savedFavouriteUnity) : persistUnity;
  }
}
