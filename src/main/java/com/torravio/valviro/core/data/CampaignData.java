/*
 * Groups one campaign's brand, ticket code, distance, promotion, locations and terms as plain
 * values.
 */
package com.torravio.valviro.core.data;

public class CampaignData {

    private String brand;
    private String ticketCode;
    private double distance;
    /**
     * The promotion starts as an empty object, so getPromoCampaign returns non-null unless null is
     * set explicitly.
     */
    private PromoCampaign promoCampaign = new PromoCampaign();
    /**
     * Has no default, so it stays null until set; callers must check before iterating.
     */
    private Coordinates[] locations;
    private String terms;

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getTicketCode() {
        return ticketCode;
    }

    public void setTicketCode(String ticketCode) {
        this.ticketCode = ticketCode;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public PromoCampaign getPromoCampaign() {
        return promoCampaign;
    }

    public void setPromoCampaign(PromoCampaign promoCampaign) {
        this.promoCampaign = promoCampaign;
    }

    public Coordinates[] getLocations() {
        return locations;
    }

    public void setLocations(Coordinates[] locations) {
        this.locations = locations;
    }

    public String getTerms() {
        return terms;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }
}
