package com.torravio.valviro.core.data.fields;

/**
 * The index is the option's position in the country selector; the value is the ISO code.
 */
public enum Country {
    SPAIN(0, "ES"),
    PORTUGAL(1, "PT");

    private int index;
    private String value;

    Country(int index, String value) {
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
