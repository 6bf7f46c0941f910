/*
 * Maps core news items to UINewData for display, keeping order and computing a PromotionState for
 * each. An unseen item is NEW. A seen one is graded by the weeks left until its end date, with the
 * same thresholds as the campaign mapper.
 */
package com.valviro.app.domain.mappers;

import com.valviro.app.data.PromotionState;
import com.valviro.app.data.UINewData;
import com.torravio.valviro.core.data.NewData;
import com.torravio.valviro.core.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UINewsMapper {

  public List<UINewData> mapNewsFromModel(List<NewData> newDatas) {
    // A null list throws here; an empty one gives an empty result.
    List<UINewData> uiNewDatas = new ArrayList<>(newDatas.size());

    for (NewData newData : newDatas) {
      UINewData uiNewData = mapNewFromModel(newData);
      uiNewDatas.add(uiNewData);
    }

    return uiNewDatas;
  }

  private UINewData mapNewFromModel(NewData newData) {
    UINewData uiNewData = new UINewData();
    uiNewData.setNewCode(newData.getNewCode());
    uiNewData.setDescription(newData.getDescription());
    uiNewData.setImageHome(newData.getImageHome());
    uiNewData.setImageList(newData.getImageList());
    uiNewData.setLongDescription(newData.getLongDescription());
    uiNewData.setTitle(newData.getTitle());
    uiNewData.setDateEnd(newData.getDateEnd());
    uiNewData.setNewState(getNewState(newData));
    uiNewData.setUrl(newData.getUrl());
    return uiNewData;
  }

  private PromotionState getNewState(NewData model) {
    if (!model.isSeen()) return PromotionState.NEW;

    long now = System.currentTimeMillis();
    Date nowDate = new Date(now);
    // A seen item with no end date is always NORMAL, since there is nothing to count weeks
    // against.
    if (model.getDateEnd() != null) {
      long weeksLeft = DateUtils.weeksBetween(nowDate, model.getDateEnd());
      return getPromotionStateFromWeeks(weeksLeft);
    } else {
      return PromotionState.NORMAL;
    }
  }

  /**
   * A negative count gives UNKNOWN, 0 or 1 gives ABOUT_TO_EXPIRE, and 2 or more gives NORMAL; for
   * example, weeksLeft 2 yields NORMAL.
   */
  private PromotionState getPromotionStateFromWeeks(long weeksLeft) {
    if (weeksLeft < 0) return PromotionState.UNKNOWN;
    if (weeksLeft <= 1) return PromotionState.ABOUT_TO_EXPIRE;
    return PromotionState.NORMAL;
  }
}
