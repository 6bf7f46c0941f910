/*
 * Holds the detail of one restaurant unit: id, full and short address, description, Brand, and the
 * schedule for today as a single UnitySchedule rather than the full list that Unity keeps.
 */
package com.torravio.valviro.core.data;

public class UIUnityDetail {

    private String id;
    private String address;
    private String smallAddress;
    private String description;
    private Brand brand;
    /**
     * Null until set; nothing here picks it from a schedule list or checks that it is for today.
     */
    private UnitySchedule todaySchedule;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Brand getBrand() {
        return brand;
    }

    public void setBrand(Brand brand) {
        this.brand = brand;
    }

    public UnitySchedule getTodaySchedule() {
        return todaySchedule;
    }

    public void setTodaySchedule(UnitySchedule todaySchedule) {
        this.todaySchedule = todaySchedule;
    }
}
