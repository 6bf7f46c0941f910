/*
 * Converts a EuroVIPS bill between the logic model EuroVIPSData and the stored
 * PersistentEuroVIPSBill. Saving copies amounts, ids, card and ticket fields, and turns each of
 * the three dates into a server-format string via DateUtils. Loading parses those strings back
 * with the matching DateUtils call. The status is stored as its status code, and loading marks
 * every bill as seen.
 */
package com.valviro.app.domain.mappers;

import com.valviro.app.data.persist.PersistentEuroVIPSBill;
import com.torravio.valviro.core.data.EuroVIPSData;
import com.torravio.valviro.core.utils.DateUtils;

public class PersistentEuroVIPSBillMapper {

  public PersistentEuroVIPSBill mapFromLogic(EuroVIPSData euroVIPSData) {
    PersistentEuroVIPSBill persistentEuroVIPSBill = new PersistentEuroVIPSBill();
    persistentEuroVIPSBill.setNamedAmount(euroVIPSData.getNamedAmount());
    persistentEuroVIPSBill.setExchangeAmount(euroVIPSData.getExchangeAmount());
    persistentEuroVIPSBill.setDoubleId(euroVIPSData.getDoubleId());
    // The status must be set before saving, as its code is read without a null check.
    persistentEuroVIPSBill.setStatus(euroVIPSData.getStatus().getStatusCode());
    persistentEuroVIPSBill.setExchangeCardCode(euroVIPSData.getExchangeCardCode());
    persistentEuroVIPSBill.setExchangeCardName(euroVIPSData.getExchangeCardName());
    persistentEuroVIPSBill.setExchangeDate(
        DateUtils.getStringDateToServer(euroVIPSData.getExchangeDateString()));
    persistentEuroVIPSBill.setExpireDate(
        DateUtils.getStringDateToServer(euroVIPSData.getExpireDateString()));
    persistentEuroVIPSBill.setReleaseDate(
        DateUtils.getStringDateToServer(euroVIPSData.getReleaseDate()));
    persistentEuroVIPSBill.setTicketCode(euroVIPSData.getTicketCode());
    persistentEuroVIPSBill.setLongTicketcode(euroVIPSData.getLongTicketCode());
    return persistentEuroVIPSBill;
  }

  public EuroVIPSData mapFromPersist(PersistentEuroVIPSBill persistentEuroVIPSData) {
    EuroVIPSData euroVIPSData = new EuroVIPSData();
    // Each date goes back through DateUtils.getDateToServerFormat, the counterpart of the
    // getStringDateToServer used when saving. The expiry date is read from getExpireDate but
    // written with setExpiryDate.
    euroVIPSData.setExpiryDate(
        DateUtils.getDateToServerFormat(persistentEuroVIPSData.getExpireDate()));
    euroVIPSData.setExchangeDate(
        DateUtils.getDateToServerFormat(persistentEuroVIPSData.getExchangeDate()));
    euroVIPSData.setReleaseDate(
        DateUtils.getDateToServerFormat(persistentEuroVIPSData.getReleaseDate()));
    euroVIPSData.setExchangeCardName(persistentEuroVIPSData.getExchangeCardName());
    euroVIPSData.setExchangeCardCode(persistentEuroVIPSData.getExchangeCardCode());
    euroVIPSData.setTicketCode(persistentEuroVIPSData.getTicketCode());
    euroVIPSData.setNamedAmount(persistentEuroVIPSData.getNamedAmount());
    euroVIPSData.setExchangeAmount(persistentEuroVIPSData.getExchangeAmount());
    euroVIPSData.setDoubleId(persistentEuroVIPSData.getDoubleId());
    // Every bill loaded from storage is flagged as seen, because mapFromLogic stores no seen flag
    // that could be restored.
    euroVIPSData.setSeen(true);
    euroVIPSData.setStatus(persistentEuroVIPSData.getStatus());
    euroVIPSData.setLongTicketCode(persistentEuroVIPSData.getLongTicketcode());
    return euroVIPSData;
  }
}
