/*
 * Saves and loads EuroVIPS bills as PersistentEuroVIPSBill rows. Saving looks up a row by ticket
 * code and either updates its fields in place or builds a new row through the mapper. It then
 * links a PersistUnity found by unity id, or newly saved, before saving the bill. Loading selects
 * the rows for the user id held in the preference, maps each back to EuroVIPSData, and rebuilds
 * its Unity. The Unity's brand is resolved through BrandsPersister, and location fields are copied
 * when a location is stored.
 */
package com.valviro.app.domain.persister;

import com.activeandroid.query.Select;
import com.valviro.app.data.persist.PersistLocation;
import com.valviro.app.data.persist.PersistUnity;
import com.valviro.app.data.persist.PersistentEuroVIPSBill;
import com.valviro.app.domain.mappers.PersistentEuroVIPSBillMapper;
import com.torravio.valviro.core.data.AndroidAccessWrapper.BillsPersister;
import com.torravio.valviro.core.data.AndroidAccessWrapper.BrandsPersister;
import com.torravio.valviro.core.data.AndroidAccessWrapper.UnityPersister;
import com.torravio.valviro.core.data.Brand;
import com.torravio.valviro.core.data.EuroVIPSData;
import com.torravio.valviro.core.data.Unity;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class BillsPersisterImpl implements BillsPersister {

  private StringPreference userId;
  private UnityPersister unityPersister;
  private BrandsPersister brandsPersister;
  private PersistentEuroVIPSBillMapper persistentEuroVIPSBillMapper;

  public BillsPersisterImpl(StringPreference userId, UnityPersister unityPersister,
      BrandsPersister brandsPersister,
      PersistentEuroVIPSBillMapper persistentEuroVIPSBillMapper) {
    this.userId = userId;
    this.unityPersister = unityPersister;
    this.brandsPersister = brandsPersister;
    this.persistentEuroVIPSBillMapper = persistentEuroVIPSBillMapper;
  }

  @Override public Long saveEuroVIPSBills(List<EuroVIPSData> euroVIPSDataList) {
    // Holds the id of the last bill saved, so for three bills only the third save result is
    // returned; an empty list returns -1.
    Long result = -1L;
    for (EuroVIPSData euroVIPSData : euroVIPSDataList) {
      result = saveEuroVIPSBill(euroVIPSData);
    }

    return result;
  }

  private Long saveEuroVIPSBill(EuroVIPSData euroVIPSData) {
    // The ticket-code lookup is not limited to the current user and takes a single row, so an
    // existing bill with that code is updated instead of a new one being created.
    PersistentEuroVIPSBill euroVIPS = retrieveEuroVIPS(euroVIPSData.getTicketCode());
    if (euroVIPS == null) {
      euroVIPS = createEuroVIPS(euroVIPSData);
    } else {
      // Dates arrive as strings and are rewritten through DateUtils into the EuroVIPS format
      // before being stored.
      euroVIPS.setExchangeAmount(euroVIPSData.getExchangeAmount());
      euroVIPS.setExchangeDate(
          DateUtils.getStringDateToEuroVIPSFormat(euroVIPSData.getExchangeDateString()));
      euroVIPS.setReleaseDate(
          DateUtils.getStringDateToEuroVIPSFormat(euroVIPSData.getReleaseDate()));
      euroVIPS.setExpireDate(DateUtils.getStringDateToEuroVIPSFormat(euroVIPSData.getExpiryDate()));
      euroVIPS.setDoubleId(euroVIPSData.getDoubleId());
      euroVIPS.setExchangeCardCode(euroVIPSData.getExchangeCardCode());
      euroVIPS.setExchangeCardName(euroVIPSData.getExchangeCardName());
      euroVIPS.setNamedAmount(euroVIPSData.getNamedAmount());
      euroVIPS.setStatus(euroVIPSData.getStatusCode());
      // Only the update path sets this, and it sets it on the incoming data object, not on the
      // stored row.
      euroVIPSData.setSeen(true);
    }

    // Runs for new bills too: the unsaved unit that createEuroVIPS attached is replaced by the
    // stored unit with the same id, or by a copy saved now, so the bill always refers to a saved
    // unit row.
    if (euroVIPSData.getUnity() != null) {
      PersistUnity unity =
          retrievePersistUnityFromCode(euroVIPSData.getUnity().getId());
      if (unity == null) {
        unity = new PersistUnity(euroVIPSData.getUnity());
        unity.save();
      }
      euroVIPS.setUnity(unity);
    }

    return euroVIPS.save();
  }

  private PersistentEuroVIPSBill createEuroVIPS(EuroVIPSData euroVIPSData) {
    PersistentEuroVIPSBill euroVIPS = persistentEuroVIPSBillMapper.mapFromLogic(euroVIPSData);

    if (euroVIPSData.getUnity() != null) {
      PersistUnity unity = new PersistUnity(euroVIPSData.getUnity());
      // Replaces the unit's location with a new PersistLocation built from that same location's
      // fields.
      unity.setLocation(new PersistLocation(unity.getLocation().getLatitude(),
          unity.getLocation().getLongitude(), unity.getLocation().getAddress(),
          unity.getLocation().getCity(), unity.getLocation().getStateCode(),
          unity.getLocation().getZip(), unity.getLocation().getCountry(),
          unity.getLocation().getCountryCode()));
      euroVIPS.setUnity(unity);
    }
    return euroVIPS;
  }

  @Override public List<EuroVIPSData> loadEuroVIPSBills() {

    // One entry per stored row of the current user, in query order; no rows are filtered out.
    List<EuroVIPSData> billsNoDuplicates = new ArrayList<>();
    List<PersistentEuroVIPSBill> bills = retrieveEuroVIPS();
    for (PersistentEuroVIPSBill persistentEuroVIPSBill : bills) {
      EuroVIPSData euroVIPS = persistentEuroVIPSBillMapper.mapFromPersist(persistentEuroVIPSBill);
      if (persistentEuroVIPSBill.getUnity() != null) {
        // The brand is resolved by the code stored on the unit; a null code gives a null brand
        // without a query.
        Brand brand = brandsPersister.retrieveBrandFromCode(
            persistentEuroVIPSBill.getUnity().getBrand());
        Unity unity = new Unity(persistentEuroVIPSBill.getUnity().getUnityId(), brand,
            persistentEuroVIPSBill.getUnity().getUnityDescription(),
            persistentEuroVIPSBill.getUnity().getLanguageCode());
        // Without a stored location the Unity keeps no coordinates or address; city, state code
        // and zip are not copied even when present.
        if (persistentEuroVIPSBill.getUnity().getLocation() != null) {
          unity.setLatitude(persistentEuroVIPSBill.getUnity().getLocation().getLatitude());
          unity.setLongitude(persistentEuroVIPSBill.getUnity().getLocation().getLongitude());
          unity.setAddress(persistentEuroVIPSBill.getUnity().getLocation().getAddress());
          unity.setCountry(persistentEuroVIPSBill.getUnity().getLocation().getCountry());
          unity.setCountryCode(persistentEuroVIPSBill.getUnity().getLocation().getCountryCode());
        }

        euroVIPS.setUnity(unity);
      }

      billsNoDuplicates.add(euroVIPS);
    }

    return billsNoDuplicates;
  }

  private PersistUnity retrievePersistUnityFromCode(String unityId) {
    return new Select().from(PersistUnity.class).where("unityid = ?", unityId).executeSingle();
  }

  /**
   * Filters on the user id currently in the preference, so bills saved under another user are not
   * loaded.
   */
  private List<PersistentEuroVIPSBill> retrieveEuroVIPS() {
    return new Select().from(PersistentEuroVIPSBill.class)
        .where("userId = ?", userId.get())
        .execute();
  }

  private PersistentEuroVIPSBill retrieveEuroVIPS(String ticketCode) {
    return new Select().from(PersistentEuroVIPSBill.class)
        .where("ticketcode = ?", ticketCode)
        .executeSingle();
  }
}
