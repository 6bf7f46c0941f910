/*
 * Holds a user profile as plain mutable values: id, name, email, gender and birthday. FullName
 * splits this name into its parts.
 */
package com.torravio.valviro.core.data;

public class FBUser {

    private String id;
    private String name;
    private String email;
    private Gender gender;
    /**
     * The birthday stays a string; nothing here parses or checks its format.
     */
    private String birthday;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Gender getGender() {
        return gender;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }
}
