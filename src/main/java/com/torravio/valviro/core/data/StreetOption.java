package com.torravio.valviro.core.data;

/**
 * A street type: the key the server takes and the label shown.
 */
public class StreetOption {

    private String key;
    private String value;

    public StreetOption(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
