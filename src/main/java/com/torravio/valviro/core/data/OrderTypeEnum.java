/*
 * Order types with integer codes. fromOrderLocalOption turns a code back into a constant.
 */
package com.torravio.valviro.core.data;

public enum OrderTypeEnum {

    LOCAL(2),
    TAKE_AWAY(1),
    TAKE_A_LOOK(3),
    UNKNOWN(-1);

    private int orderType;

    OrderTypeEnum(int orderType) {
        this.orderType = orderType;
    }

    public int getOrderTypeCode() {
        return orderType;
    }

    private static class OrderCodes {
        private OrderCodes() {
        }
    }

    public static OrderTypeEnum fromOrderLocalOption(Integer orderLocalOptionCode) {
        // A null code returns UNKNOWN before the switch, which would otherwise throw on unboxing.
        // Any code other than 1, 2 or 3, for example -1, also gives UNKNOWN.
        if (orderLocalOptionCode == null) return UNKNOWN;

        switch (orderLocalOptionCode) {
            case 1:
                return TAKE_AWAY;
            case 2:
                return LOCAL;
            case 3:
                return TAKE_A_LOOK;
            default:
                return UNKNOWN;
        }
    }
}
