/*
 * Wraps one nullable Boolean oneClick flag, where null means no value was set, as distinct from
 * false.
 */
package com.torravio.valviro.core.data;

public class HasOneClick {

    private Boolean oneClick;

    public HasOneClick() {
    }

    public Boolean getOneClick() {
        return oneClick;
    }

    public void setOneClick(Boolean oneClick) {
        this.oneClick = oneClick;
    }
}
