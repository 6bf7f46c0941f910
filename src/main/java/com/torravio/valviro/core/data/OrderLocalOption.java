/*
 * Three order options, each pairing the numeric code of the matching OrderTypeEnum constant with a
 * text label. getByOrderTypeEnum maps from the enum back to an option.
 */
package com.torravio.valviro.core.data;

public enum OrderLocalOption {

    ORDER_LOCAL_OPTION(OrderTypeEnum.LOCAL.getOrderTypeCode(), "local"),
    ORDER_TAKEAWAY_OPTION(OrderTypeEnum.TAKE_AWAY.getOrderTypeCode(), "take-away"),
    ORDER_TAKEALOOK_OPTION(OrderTypeEnum.TAKE_A_LOOK.getOrderTypeCode(), "take-a-look");

    private int code;
    private String label;

    private OrderLocalOption(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public int getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    public static OrderLocalOption getByOrderTypeEnum(OrderTypeEnum otype) {
        switch (otype) {
            case LOCAL:
                return ORDER_LOCAL_OPTION;
            case TAKE_AWAY:
                return ORDER_TAKEAWAY_OPTION;
            case TAKE_A_LOOK:
                return ORDER_TAKEALOOK_OPTION;
            // UNKNOWN falls through to the take-away option, not local. A null otype throws a
            // NullPointerException from the switch.
            default:
                return ORDER_TAKEAWAY_OPTION;
        }
    }
}
