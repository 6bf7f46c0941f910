package com.torravio.valviro.core.data;

import android.text.TextUtils;

import java.io.Serializable;

public class FullName implements Serializable {

    private String name;
    private String surname1;
    private String surname2;

    public FullName() {
    }

    public FullName(FBUser fbUser) {
        this(fbUser.getName());
    }

    /**
     * Splits a whole name as a social network gives it: the first word is the name, the second the
     * first surname and the rest the second surname. Missing parts stay null.
     */
    public FullName(String fullName) {
        if (TextUtils.isEmpty(fullName)) {
            return;
        }
        String[] parts = fullName.trim().split("\\s+", 3);
        name = parts[0];
        if (parts.length > 1) {
            surname1 = parts[1];
        }
        if (parts.length > 2) {
            surname2 = parts[2];
        }
    }

    public FullName(String name, String surname1, String surname2) {
        this.name = name;
        this.surname1 = surname1;
        this.surname2 = surname2;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSurname1() {
        return surname1;
    }

    public void setSurname1(String surname1) {
        this.surname1 = surname1;
    }

    public String getSurname2() {
        return surname2;
    }

    public void setSurname2(String surname2) {
        this.surname2 = surname2;
    }

    /**
     * The parts that are set, joined with single spaces.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        for (String part : new String[] { name, surname1, surname2 }) {
            if (!TextUtils.isEmpty(part)) {
                if (builder.length() > 0) {
                    builder.append(' ');
                }
                builder.append(part);
            }
        }
        return builder.toString();
    }
}
