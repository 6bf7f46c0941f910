/*
 * Carries a person's name and two surnames as plain strings, with no checks on any of them.
 */
package com.torravio.valviro.core.data;

public class UserProfileData {

    private String name;
    private String surname1;
    private String surname2;

    /**
     * The empty constructor leaves all three fields null for filling through the setters. The
     * three-argument constructor sets them in name, surname1, surname2 order.
     */
    public UserProfileData() {
    }

    public UserProfileData(String name, String surname1, String surname2) {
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
}
