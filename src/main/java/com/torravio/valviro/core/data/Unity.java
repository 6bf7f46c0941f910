/*
 * Represents one restaurant unit. It implements LocatedEntity, so a LocationPoint can hold it,
 * Favouritable for the favourite flag, and Serializable so it can be passed whole, for example
 * inside a Reservation. Identity, contact and location fields are plain mutable values. Schedules
 * and services are lists that start empty and grow through addSchedule and addService, or are
 * replaced by the setters. A set of accept flags records which actions the unit offers, and
 * acceptOrders maps an order option to the matching flag.
 */
package com.torravio.valviro.core.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A restaurant of one of the brands.
 */
public class Unity implements LocatedEntity, Favouritable, Serializable {

    private String id;
    private String name;
    private String description;
    private Brand brand;
    /**
     * Coordinates are primitive doubles, so they read 0 until set.
     */
    private double latitude;
    private double longitude;
    private String address;
    private String smallAddress;
    private String country;
    private String countryCode;
    private String picture;
    private String telephone;
    private String email;
    private String transportInfo;
    /**
     * An int, 0 until set; it is not derived from any campaign list here.
     */
    private int campaigns;
    /**
     * Both lists start empty, so the getters return an empty list rather than null until a setter
     * passes null; the getters return the list itself, so changes made through them reach this
     * unit.
     */
    private List<UnitySchedule> schedule = new ArrayList<>();
    private List<UnityServiceEnum> services = new ArrayList<>();
    private boolean favourite;
    /**
     * Closed is its own flag; nothing here derives it from the schedule.
     */
    private boolean closed;
    private boolean acceptReservations;
    private boolean acceptOrdersAtPlace;
    private boolean acceptOrdersToTakeAway;
    private boolean acceptPaymentsEmployeeCard;
    private boolean acceptPaymentsEmployeeCoupons;

    /**
     * Leaves every field at its default: null strings and brand, 0 coordinates and campaigns,
     * false flags and empty lists.
     */
    public Unity() {
    }

    /**
     * Sets only id, brand, name and countryCode; the coordinates stay 0, so a unit built this way
     * sits at 0,0 until its latitude and longitude are set.
     */
    public Unity(String id, Brand brand, String name, String countryCode) {
        this.id = id;
        this.brand = brand;
        this.name = name;
        this.countryCode = countryCode;
    }

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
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

    @Override
    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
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

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTransportInfo() {
        return transportInfo;
    }

    public void setTransportInfo(String transportInfo) {
        this.transportInfo = transportInfo;
    }

    public int getCampaigns() {
        return campaigns;
    }

    public void setCampaigns(int campaigns) {
        this.campaigns = campaigns;
    }

    public List<UnitySchedule> getSchedule() {
        return schedule;
    }

    /**
     * Keeps the caller's list itself, so addSchedule then appends to that list; passing null makes
     * a later addSchedule throw NullPointerException.
     */
    public void setSchedule(List<UnitySchedule> schedule) {
        this.schedule = schedule;
    }

    public List<UnityServiceEnum> getServices() {
        return services;
    }

    /**
     * Keeps the caller's list itself, so addService appends to it; passing null makes a later
     * addService throw NullPointerException.
     */
    public void setServices(List<UnityServiceEnum> services) {
        this.services = services;
    }

    @Override
    public boolean isFavourite() {
        return favourite;
    }

    @Override
    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public boolean isClosed() {
        return closed;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }

    public boolean isAcceptReservations() {
        return acceptReservations;
    }

    public void setAcceptReservations(boolean acceptReservations) {
        this.acceptReservations = acceptReservations;
    }

    public boolean isAcceptOrdersAtPlace() {
        return acceptOrdersAtPlace;
    }

    public void setAcceptOrdersAtPlace(boolean acceptOrdersAtPlace) {
        this.acceptOrdersAtPlace = acceptOrdersAtPlace;
    }

    public boolean isAcceptOrdersToTakeAway() {
        return acceptOrdersToTakeAway;
    }

    public void setAcceptOrdersToTakeAway(boolean acceptOrdersToTakeAway) {
        this.acceptOrdersToTakeAway = acceptOrdersToTakeAway;
    }

    public boolean isAcceptPaymentsEmployeeCard() {
        return acceptPaymentsEmployeeCard;
    }

    public void setAcceptPaymentsEmployeeCard(boolean acceptPaymentsEmployeeCard) {
        this.acceptPaymentsEmployeeCard = acceptPaymentsEmployeeCard;
    }

    public boolean isAcceptPaymentsEmployeeCoupons() {
        return acceptPaymentsEmployeeCoupons;
    }

    public void setAcceptPaymentsEmployeeCoupons(boolean acceptPaymentsEmployeeCoupons) {
        this.acceptPaymentsEmployeeCoupons = acceptPaymentsEmployeeCoupons;
    }

    @Override
    public String getImageUrl() {
        // The interface's image URL is the picture field, so setPicture also changes what
        // getImageUrl returns.
        return picture;
    }

    public void addSchedule(UnitySchedule unitySchedule) {
        // Appends with no duplicate check, so adding the same schedule twice lists it twice.
        schedule.add(unitySchedule);
    }

    public void addService(UnityServiceEnum service) {
        // Appends with no duplicate check, so a service added twice appears twice.
        services.add(service);
    }

    /**
     * Whether an order of the given kind can be placed here; the menu can always be looked at.
     */
    public boolean acceptOrders(OrderLocalOption orderLocalOption) {
        // A null option makes the switch throw NullPointerException. ORDER_LOCAL_OPTION reads
        // acceptOrdersAtPlace and ORDER_TAKEAWAY_OPTION reads acceptOrdersToTakeAway. Any other
        // option returns true whatever the flags say, so a unit with both flags false still
        // answers true for it.
        switch (orderLocalOption) {
            case ORDER_LOCAL_OPTION:
                return acceptOrdersAtPlace;
            case ORDER_TAKEAWAY_OPTION:
                return acceptOrdersToTakeAway;
            default:
                return true;
        }
    }
}
