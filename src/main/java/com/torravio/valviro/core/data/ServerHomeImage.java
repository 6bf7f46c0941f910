/*
 * Gson-mapped image URLs for home screen sections and card types. Two methods regroup the same
 * fields into maps keyed by enum constant names, so callers look images up by a HomeImageKey or
 * CardTypeEnum name.
 */
package com.torravio.valviro.core.data;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class ServerHomeImage {

    @SerializedName("card_classic")
    private String cardClassic;

    @SerializedName("card_platinum")
    private String cardPlatinum;

    @SerializedName("card_employee")
    private String cardEmployee;

    @SerializedName("card_gold")
    private String cardGold;

    @SerializedName("campaigns")
    private String campaignsUrl;

    @SerializedName("payments")
    private String paymentUrl;

    @SerializedName("orders")
    private String ordersUrl;

    @SerializedName("prepaid")
    private String prepaidUrl;

    @SerializedName("contact")
    private String contactUrl;

    @SerializedName("map")
    private String mapUrl;

    /**
     * Builds a new map on each call with one entry per section key, and the classic card image
     * stands for the CARD section. A field missing from the JSON appears as a null value, not as
     * an absent key. The gold, platinum and employee card images are not included.
     */
    public Map<String, String> getSectionImageList() {

        Map<String, String> resultMap = new HashMap<>();
        resultMap.put(HomeImageKey.CARD.name(), cardClassic);
        resultMap.put(HomeImageKey.PAYMENTS.name(), paymentUrl);
        resultMap.put(HomeImageKey.CAMPAINGS.name(), campaignsUrl);
        resultMap.put(HomeImageKey.ORDERS.name(), ordersUrl);
        resultMap.put(HomeImageKey.PREPAID.name(), prepaidUrl);
        resultMap.put(HomeImageKey.MAP.name(), mapUrl);
        resultMap.put(HomeImageKey.CONTACT.name(), contactUrl);

        return resultMap;
    }

    /**
     * Maps each of four card type names to its image. For example, get("GOLD") returns the
     * card_gold value, or null if the JSON lacked it.
     */
    public Map<String, String> getCardTypeImages() {
        Map<String, String> resultMap = new HashMap<>();
        resultMap.put(CardTypeEnum.CLASSIC.name(), cardClassic);
        resultMap.put(CardTypeEnum.GOLD.name(), cardGold);
        resultMap.put(CardTypeEnum.PLATINUM.name(), cardPlatinum);
        resultMap.put(CardTypeEnum.EMPLOYEE.name(), cardEmployee);

        return resultMap;
    }
}
