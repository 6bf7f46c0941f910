/*
 * Maps core notifications to UINotificationData for display, one for one and in order. Each entry
 * keeps its push id, type, message and exchange card code. Its push date is formatted through
 * DateUtils.getStringDateForUINotification, and its state comes from its seen flag.
 */
package com.valviro.app.domain.mappers;

import com.valviro.app.data.PromotionState;
import com.valviro.app.data.UINotificationData;
import com.torravio.valviro.core.data.NotificationData;
import com.torravio.valviro.core.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class UINotificationsMapper {

  public List<UINotificationData> mapNotificationsFromModel(List<NotificationData> notifications) {
    // A null list throws here; an empty one gives an empty result.
    List<UINotificationData> uiNotificationDatas = new ArrayList<>(notifications.size());

    for (NotificationData notification : notifications) {
      UINotificationData notificationData = mapNotificationFromModel(notification);
      uiNotificationDatas.add(notificationData);
    }

    return uiNotificationDatas;
  }

  private UINotificationData mapNotificationFromModel(NotificationData notificationData) {
    UINotificationData uiNotificationData = new UINotificationData();
    uiNotificationData.setPushId(notificationData.getPushId());
    uiNotificationData.setExchangeCardCode(notificationData.getExchangeCardCode());
    uiNotificationData.setPushMessage(notificationData.getPushMessage());
    uiNotificationData.setPushType(notificationData.getPushType());
    uiNotificationData.setNotificationState(getNotificationState(notificationData));
    uiNotificationData.setNotificationDate(
        DateUtils.getStringDateForUINotification(notificationData.getPushDate()));
    return uiNotificationData;
  }

  /**
   * No date is consulted, so the state is only ever NEW for unseen or NORMAL for seen, never
   * ABOUT_TO_EXPIRE or UNKNOWN.
   */
  private PromotionState getNotificationState(NotificationData model) {
    if (!model.isSeen()) return PromotionState.NEW;
    return PromotionState.NORMAL;
  }
}
