package com.torravio.valviro.core.data;

public enum DocumentType {
    DNI_NIE("DNI"),
    PASSPORT("PASSPORT");

    private String value;

    DocumentType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
