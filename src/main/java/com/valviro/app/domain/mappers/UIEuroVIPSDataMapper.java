/*
 * Turns a core EuroVIPSData bill into the UIEuroVIPSBill used for display, converting its optional
 * unity with mapEuroVIPSUnity. The exchange and release dates are reformatted into the EuroVIPS
 * display format, while the expiry date string is copied unchanged.
 */
package com.valviro.app.domain.mappers;

import com.valviro.app.data.UIEuroVIPSBill;
import com.valviro.app.data.UIVIPSUnity;
import com.torravio.valviro.core.data.EuroVIPSData;
import com.torravio.valviro.core.data.Unity;
import com.torravio.valviro.core.utils.DateUtils;

public class UIEuroVIPSDataMapper {

  public UIEuroVIPSBill mapEuroVIPSFromLogic(EuroVIPSData euroVIPSData) {

    UIEuroVIPSBill uiEuroVIPSBill = new UIEuroVIPSBill();

    uiEuroVIPSBill.setDoubleId(euroVIPSData.getDoubleId());
    uiEuroVIPSBill.setExchangeAmount(euroVIPSData.getExchangeAmount());
    uiEuroVIPSBill.setExchangeCardCode(euroVIPSData.getExchangeCardCode());
    uiEuroVIPSBill.setExchangeCardName(euroVIPSData.getExchangeCardName());
    uiEuroVIPSBill.setExchangeDate(
        DateUtils.getStringDateToEuroVIPSFormat(euroVIPSData.getExchangeDateString()));
    uiEuroVIPSBill.setExpiryDate(euroVIPSData.getExpireDateString());
    uiEuroVIPSBill.setReleaseDate(
        DateUtils.getStringDateToEuroVIPSFormat(euroVIPSData.getReleaseDate()));
    uiEuroVIPSBill.setStatus(euroVIPSData.getStatus());
    // The unity is optional; when it is missing, the UI bill's unity is left unset instead of
    // throwing.
    if (euroVIPSData.getUnity() != null) {
      uiEuroVIPSBill.setUnity(mapEuroVIPSUnity(euroVIPSData.getUnity()));
    }
    uiEuroVIPSBill.setTicketCode(euroVIPSData.getTicketCode());
    uiEuroVIPSBill.setSeen(euroVIPSData.isSeen());
    // Besides the formatted release date set above, the unformatted release value is kept on the
    // bill as well.
    uiEuroVIPSBill.setRelease(euroVIPSData.getReleaseDate());
    uiEuroVIPSBill.setLongTicketCode(euroVIPSData.getLongTicketCode());
    return uiEuroVIPSBill;
  }

  public UIVIPSUnity mapEuroVIPSUnity(Unity unity) {

    UIVIPSUnity uiVIPSUnity = new UIVIPSUnity();

    uiVIPSUnity.setId(unity.getId());
    uiVIPSUnity.setLatitude(unity.getLatitude());
    uiVIPSUnity.setLongitude(unity.getLongitude());
    // Only the brand code is kept, and only when the unity has a brand; the unity description
    // becomes the displayed name.
    if (unity.getBrand() != null) {
      uiVIPSUnity.setBrand(unity.getBrand().getCode());
    }
    uiVIPSUnity.setAddress(unity.getAddress());
    uiVIPSUnity.setName(unity.getDescription());

    return uiVIPSUnity;
  }
}
