/*
 * Holds the details of one unity as plain mutable fields: an id, a full and a shortened address, a
 * country, a brand, and the schedule entry for the current day. Every getter returns the stored
 * reference as is, and each field stays null until its setter runs.
 */
package com.torravio.valviro.core.data;

public class UnityDetail {

    private String id;
    private String address;
    private String smallAddress;
    private String country;
    private String brand;
    /**
     * Null until set, so a reader must check it before asking for any opening or closing time.
     */
    private UnitySchedule todayUnitySchedule;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSmallAddress() {
        return smallAddress;
    }

    public void setSmallAddress(String smallAddress) {
        this.smallAddress = smallAddress;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public UnitySchedule getTodayUnitySchedule() {
        return todayUnitySchedule;
    }

    public void setTodayUnitySchedule(UnitySchedule todayUnitySchedule) {
        this.todayUnitySchedule = todayUnitySchedule;
    }
}
