/*
 * Holds a user's id, name and email as strings, each null until set; no field is checked.
 */
package com.torravio.valviro.core.data;

public class TwitterUser {

    private String id;
    private String name;
    private String email;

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
}
