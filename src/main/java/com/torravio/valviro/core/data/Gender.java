package com.torravio.valviro.core.data;

/**
 * The index is the option's position in the gender selector.
 */
public enum Gender {
    MALE(0),
    FEMALE(1);

    private int index;

    Gender(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
