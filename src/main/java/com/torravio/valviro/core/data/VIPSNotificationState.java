/*
 * Two notification states, each with an int code read by getState: DISABLED is 0 and ENABLED is 1.
 */
package com.torravio.valviro.core.data;

public enum VIPSNotificationState {

    DISABLED(0), ENABLED(1);

    private int state;

    VIPSNotificationState(int state) {
        this.state = state;

    }

    public int getState() {
        return state;
    }
}
