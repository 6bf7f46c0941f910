package com.torravio.valviro.core.data;

import com.google.gson.annotations.SerializedName;

/**
 * Card tiers whose Gson wire names differ from their internal numbers: PLATINUM is "5" on the wire
 * but 2 internally.
 */
public enum CardTypeEnum {
    @SerializedName("0")
    CLASSIC(0),

    @SerializedName("1")
    GOLD(1),

    @SerializedName("5")
    PLATINUM(2),

    @SerializedName("-1")
    EMPLOYEE(-10);

    private int cardType;

    CardTypeEnum(int cardType) {
        this.cardType = cardType;
    }

    /**
     * Compares the internal number, not the wire name, so fromCardType(2) gives PLATINUM and
     * fromCardType(5) gives null.
     */
    public static CardTypeEnum fromCardType(int cardType) {
        for (CardTypeEnum cte : CardTypeEnum.values()) {
            if (cte.getCardType() == cardType) {
                return cte;
            }
        }
        return null;
    }

    public int getCardType() {
        return cardType;
    }

    /**
     * CLASSIC gives 1 and GOLD gives 2; PLATINUM, at 2, gives -1.
     */
    public int getNextCardType() {
        return this.cardType < 2 ? this.cardType + 1 : -1;
    }
}
