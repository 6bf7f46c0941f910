/*
 * Converts server push notifications into NotificationData, marking each as seen when its push id
 * is in the supplied list. Only the first item for each non-empty push id is kept, in server
 * order. Unlike the news conversion, every field is copied even when null, and no parse exception
 * is caught around the push date.
 */
package com.torravio.valviro.core.domain.mappers;

import com.torravio.valviro.core.data.NotificationData;
import com.torravio.valviro.core.server.models.ServerNotificationData;
import com.torravio.valviro.core.utils.DateUtils;
import com.torravio.valviro.core.utils.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ServerNotificationsMapper {

    public List<NotificationData> mapFromServer(ServerNotificationData[] serverNotifications, List<String> seenNotifications) {
        return makeNotificationsClusters(serverNotifications, seenNotifications);
    }

    /**
     * The array must be non-null, and so must the seen-id list unless the array is empty. The
     * result never holds more entries than the array.
     */
    private List<NotificationData> makeNotificationsClusters(ServerNotificationData[] newsData, List<String> seenNewsDataIds) {
        List<NotificationData> campaignList = new ArrayList<>(newsData.length);
        for (ServerNotificationData serverNotificationData : newsData) {
            NotificationData mappedNewData = mapNotificationsDataFromServer(serverNotificationData,
                    seenNewsDataIds.contains(serverNotificationData.getPushId()));
            // Same rule as for news: an entry is dropped if its push id is empty or matches one
            // already kept, so ids A, B, A give A and B.
            if (!checkForDuplicates(campaignList, mappedNewData) && !TextUtils.isEmpty(mappedNewData.getPushId())) {
                campaignList.add(mappedNewData);
            }
        }
        return campaignList;
    }

    /**
     * Check if campaign received from the server is already present in the campaign list
     *
     * @param campaignList  campaign list
     * @param campaignToAdd campaign to add
     * @return true if Campaign campaignToAdd is already present in the list
     */
    private boolean checkForDuplicates(List<NotificationData> campaignList, NotificationData campaignToAdd) {
        boolean result = false;
        for (NotificationData campaign : campaignList) {
            result = result || compareCampaigns(campaignToAdd, campaign);
        }
        return result;
    }

    private boolean compareCampaigns(NotificationData mappedNewData, NotificationData campaign) {
        String id = campaign.getPushId();
        // An empty id on a listed entry would match anything, but entries with empty ids are never
        // added, so that branch does not fire here.
        return TextUtils.isEmpty(id) || id.equals(mappedNewData.getPushId());
    }

    /**
     * Fields are copied as they are, nulls included. The push date is converted with
     * DateUtils.getDateFromNotificationsFormat before storing.
     */
    private NotificationData mapNotificationsDataFromServer(ServerNotificationData serverNotificationData, boolean isSeen) {
        NotificationData notificationData = new NotificationData();
        notificationData.setExchangeCardCode(serverNotificationData.getExchangeCardCode());
        notificationData.setPushDate(DateUtils.getDateFromNotificationsFormat(serverNotificationData.getPushDate()));
        notificationData.setPushId(serverNotificationData.getPushId());
        notificationData.setPushMessage(serverNotificationData.getPushMessage());
        notificationData.setPushType(serverNotificationData.getPushType());
        notificationData.setSeen(isSeen);
        return notificationData;
    }


}
