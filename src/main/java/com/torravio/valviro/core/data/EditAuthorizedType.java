package com.torravio.valviro.core.data;

/**
 * The declaration order is the one AuthorizedActivity.onAuthorizedEdited switches on by ordinal;
 * the type codes are the ones the screens pass in their extras.
 */
public enum EditAuthorizedType {
    EDIT(1),
    ADD(0),
    DELETE(2),
    SEE(3),
    SAVE(4);

    private int type;

    EditAuthorizedType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * The form can be typed in only while adding or editing.
     */
    public boolean isEnabled() {
        return this == EDIT || this == ADD;
    }
}
