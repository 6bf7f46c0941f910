/*
 * Turns a server response of recommended friends into a list of MemberGetMemberData. Each item
 * copies the alias and partner id and reformats the linkage and ticket dates through DateUtils.
 */
package com.torravio.valviro.core.domain.mappers;

import com.torravio.valviro.core.data.FriendRecomended;
import com.torravio.valviro.core.data.MemberGetMemberData;
import com.torravio.valviro.core.data.MgMPartnerData;
import com.torravio.valviro.core.server.models.GetFriendsMemberGetMemberResponseData;
import com.torravio.valviro.core.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class MemberGetMemberMapper {

    /**
     * The response must be non-null. When it carries no partner data the result is an empty list,
     * not null. Items keep the order of the server's friend list.
     */
    public List<MemberGetMemberData> parseFromServer(GetFriendsMemberGetMemberResponseData responseFromServer) {
        List<MemberGetMemberData> friends = new ArrayList<>();
        MgMPartnerData mgMPartnerData = responseFromServer.getPartnerData();
        if (mgMPartnerData != null) {
            // Partner data must carry a non-null friend list, since the list is iterated directly.
            List<FriendRecomended> friendsRecomended = mgMPartnerData.getRecomendedFriends();
            for (FriendRecomended friend : friendsRecomended) {
                MemberGetMemberData item = parseActivityItemFromServer(friend);
                friends.add(item);
            }
        }

        return friends;
    }

    /**
     * Builds one item. Both dates go from the server's simple date form to strings through
     * DateUtils.getStringDateFromServerSimpleDate.
     */
    private MemberGetMemberData parseActivityItemFromServer(FriendRecomended friend) {
        MemberGetMemberData item = new MemberGetMemberData();

        item.setDateLinkcage(DateUtils.getStringDateFromServerSimpleDate(friend.getLinkcageDate()));
        item.setDateTicket(DateUtils.getStringDateFromServerSimpleDate(friend.getTicketDate()));
        item.setAlias(friend.getAlias());
        item.setPartnerId(friend.getPartnerId());
        return item;
    }
}
