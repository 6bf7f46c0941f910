package com.torravio.valviro.core.data;

/**
 * The index is the option's position in the gender selector; the value is the server's code, "H"
 * for male (GenderUtils reads any other code as female).
 */
public enum Gender {
    MALE(0, "H"),
    FEMALE(1, "M");

    private int index;
    private String value;

    Gender(int index, String value) {
        this.index = index;
        this.value = value;
    }

    public int getIndex() {
        return index;
    }

    public String getValue() {
        return value;
    }
}
