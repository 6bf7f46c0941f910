/*
 * Maps integer promotion codes to states. fromCode returns UNKNOWN for any code other than 0, 1 or
 * 2, so fromCode(s.getCode()) gives back s for every constant.
 */
package com.valviro.app.data;

public enum PromotionState {

    UNKNOWN(-1),
    NORMAL(0),
    NEW(1),
    ABOUT_TO_EXPIRE(2);

    private int code;

    PromotionState(int code) {
        this.code = code;
    }

    public static PromotionState fromCode(int code){
        switch (code){
            case 0: return NORMAL;
            case 1: return NEW;
            case 2: return ABOUT_TO_EXPIRE;
            default: return UNKNOWN;
        }
    }

    public int getCode() {
        return code;
    }
}
