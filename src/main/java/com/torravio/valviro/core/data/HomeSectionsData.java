/*
 * Bundles card type, user type and a string-to-string image map, set once in the constructor and
 * read through getters. The map is stored and returned as passed, so a change made to it by any
 * holder is seen by all.
 */
package com.torravio.valviro.core.data;

import java.util.Map;

public class HomeSectionsData {

    private Map<String, String> homeImages;
    private CardTypeEnum cardTypeEnum;
    private UserType userType;

    public HomeSectionsData(CardTypeEnum cardTypeEnum, Map<String, String> homeImages,
            UserType userType) {
        this.cardTypeEnum = cardTypeEnum;
        this.homeImages = homeImages;
        this.userType = userType;
    }

    public Map<String, String> getHomeImages() {
        return homeImages;
    }

    public CardTypeEnum getCardTypeEnum() {
        return cardTypeEnum;
    }

    public UserType getUserType() {
        return userType;
    }
}
