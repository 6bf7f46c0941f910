/*
 * View contract for the notifications screen, adding a callback that receives the mapped prepaid
 * card notifications to show.
 */
package com.valviro.app.ui.prepaidcard.notifications;

import com.valviro.app.ui.common.callback.AlertNotificationView;
import com.torravio.valviro.core.data.VIPSNotification;

import java.util.List;

public interface PrepaidCardNotificationsView extends AlertNotificationView {

    void loadNotificationsData(List<VIPSNotification> vipsNotifications);
}
