/*
 * Ranks interactors at three levels, exposing integer values 0, 500 and 1000.
 */
package com.torravio.valviro.core.interactors;

public enum InteractorPriority{
    LOW(0), MID(500), HIGH(1000);

    private final int value;


    InteractorPriority(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
