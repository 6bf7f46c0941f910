/*
 * Converts domain VIPS activity records into UI models, one per record and in the same order. Each
 * date is formatted with DateUtils.getStringDateToEuroVIPSFormat, and the eurovips and unity
 * values are copied.
 */
package com.valviro.app.domain.mappers;

import com.valviro.app.data.UIVIPSActivityData;
import com.torravio.valviro.core.data.VIPSActivityData;
import com.torravio.valviro.core.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class UIVIPSActivityMapper {
  public List<UIVIPSActivityData> parseListVIPSActivityFromDomain(List<VIPSActivityData> data) {
    List<UIVIPSActivityData> uiVIPSActivityDataList = new ArrayList<>();

    // data must not be null, and no element may be null, or this throws.
    for (VIPSActivityData vipsActivityData : data) {
      UIVIPSActivityData uiVIPSActivityData = parseVIPSActivityFromDomain(vipsActivityData);
      uiVIPSActivityDataList.add(uiVIPSActivityData);
    }

    return uiVIPSActivityDataList;
  }

  public UIVIPSActivityData parseVIPSActivityFromDomain(VIPSActivityData data) {
    UIVIPSActivityData uiVIPSActivityData = new UIVIPSActivityData();

    // The date is turned into display text here, so the UI model holds only the formatted string.
    String date = DateUtils.getStringDateToEuroVIPSFormat(data.getDate());

    uiVIPSActivityData.setDate(date);
    uiVIPSActivityData.setEurovips(data.getEurovips());
    uiVIPSActivityData.setUnity(data.getUnity());

    return uiVIPSActivityData;
  }
}
