/*
 * Maps an integer payment code to one of the payment kinds, with UNKNOWN as the fallback. The
 * codes are compile-time constants in a nested holder so the switch can use them as case labels.
 */
package com.torravio.valviro.core.data;

public enum PaymentType {

    ONE_CLICK,
    TPV,
    PREPAID,
    TICKETS,
    UNKNOWN;


    /**
     * A null code gives UNKNOWN, and so does any code other than 3, 4, 5 or 6. For example, 4
     * gives TPV and 7 gives UNKNOWN.
     */
    public static PaymentType fromCode(Integer code) {
        if (code == null) {
            return UNKNOWN;
        } else {
            switch (code) {
                case PaymentCodes.ONE_CLICK_CARD_CODE:
                    return ONE_CLICK;
                case PaymentCodes.TPV_CODE:
                    return TPV;
                case PaymentCodes.PREPAID_CARD_CODE:
                    return PREPAID;
                case PaymentCodes.TICKETS_CODE:
                    return TICKETS;
                default:
                    return UNKNOWN;
            }
        }
    }

    static class PaymentCodes {

        private final static int TPV_CODE = 4;
        private final static int ONE_CLICK_CARD_CODE = 3;
        private final static int PREPAID_CARD_CODE = 5;
        private final static int TICKETS_CODE = 6;

        private PaymentCodes() {
        }
    }
}
