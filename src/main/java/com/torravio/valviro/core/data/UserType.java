/*
 * Names three user kinds, each tied to a unique integer code from 0 to 2 that fromCode maps back.
 */
package com.torravio.valviro.core.data;

public enum UserType {
    USER(0),
    EMPLOYEE(1),
    SPOUSE(2);

    private int code;

    UserType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Unknown codes read as USER.
     */
    public static UserType fromCode(int code) {
        // A linear scan over the three constants. A code such as 3 or -1 matches none and falls
        // through.
        for (UserType userType : values()) {
            if (userType.code == code) {
                return userType;
            }
        }
        return USER;
    }
}
