/*
 * Holds one table reservation at a restaurant Unity: the date, number of guests, contact name,
 * email and phone, comments, status and a new flag. It is Serializable, and Unity is too, so a
 * reservation can be passed whole with its unit. Being Comparable by date, a list of reservations
 * can be ordered with Collections.sort.
 */
package com.torravio.valviro.core.data;

import java.io.Serializable;
import java.util.Date;

/**
 * Reservations sort by their date, earliest first.
 */
public class Reservation implements Comparable<Reservation>, Serializable {

    private String id;
    private String vipsReservationId;
    private Unity unity;
    private Date reservationDate;
    /**
     * Guests is an int, 0 until set; no range is enforced.
     */
    private int guests;
    private String name;
    private String email;
    private String phone;
    private String comments;
    private ReservationStatus status;
    /**
     * The field is isNew, so its accessors are isNew and setNew.
     */
    private boolean isNew;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVipsReservationId() {
        return vipsReservationId;
    }

    public void setVipsReservationId(String vipsReservationId) {
        this.vipsReservationId = vipsReservationId;
    }

    public Unity getUnity() {
        return unity;
    }

    public void setUnity(Unity unity) {
        this.unity = unity;
    }

    public Date getReservationDate() {
        return reservationDate;
    }

    public void setReservationDate(Date reservationDate) {
        this.reservationDate = reservationDate;
    }

    public int getGuests() {
        return guests;
    }

    public void setGuests(int guests) {
        this.guests = guests;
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public ReservationStatus getStatus() {
        return status;
    }

    public void setStatus(ReservationStatus status) {
        this.status = status;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    @Override
    public int compareTo(Reservation other) {
        // Throws NullPointerException if either reservation has no date set. Two reservations at
        // the same instant compare as 0, so a stable sort such as Collections.sort keeps their
        // existing order.
        return reservationDate.compareTo(other.reservationDate);
    }
}
