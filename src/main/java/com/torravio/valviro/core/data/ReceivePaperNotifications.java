package com.torravio.valviro.core.data;

/**
 * The index is the option's position in the selector; the value is the flag sent to the server.
 */
public enum ReceivePaperNotifications {
    RECEIVE_NOTIFICATIONS(0, 1),
    DONT_RECEIVE_NOTIFICATIONS(1, 0);

    private int index;
    private int value;

    ReceivePaperNotifications(int index, int value) {
        this.index = index;
        this.value = value;
    }

    public int getIndex() {
        return index;
    }

    public int getValue() {
        return value;
    }
}
