/*
 * Wraps one Boolean result, which is null until set.
 */
package com.torravio.valviro.core.data;

public class SendQr {

    private Boolean data;

    public Boolean getData() {
        return data;
    }

    public void setData(Boolean data) {
        this.data = data;
    }
}
