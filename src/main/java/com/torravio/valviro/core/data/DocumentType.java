package com.torravio.valviro.core.data;

/**
 * The values are the codes the personal data screen sends: "0" DNI/NIE, "1" passport.
 */
public enum DocumentType {
    DNI_NIE("0"),
    PASSPORT("1");

    private String value;

    DocumentType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
