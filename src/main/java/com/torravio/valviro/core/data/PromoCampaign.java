/*
 * Holds one promotional campaign: an id and campaign code, an active flag, title, description,
 * teaser and terms texts, two image references, a start and end date, the brand as a plain string,
 * and a seen flag. Fields are mutable and set one by one. Nothing here ties active to the dates,
 * so a campaign can be marked active outside its window.
 */
package com.torravio.valviro.core.data;

import java.util.Date;

public class PromoCampaign {

    /**
     * Both id and campaignCode are kept; neither is derived from the other.
     */
    private String id;
    private String campaignCode;
    private boolean active;
    private String title;
    private String description;
    private String teaser;
    private String terms;
    private String picture;
    private String preview;
    /**
     * The Date getters return the stored instance, so changing a returned date changes this
     * campaign.
     */
    private Date startDate;
    private Date endDate;
    /**
     * Brand is a plain string here, unlike the Brand type that Unity and LocationPoint hold, so it
     * cannot be compared with a Brand object directly.
     */
    private String brand;
    /**
     * Seen starts false until set.
     */
    private boolean seen;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCampaignCode() {
        return campaignCode;
    }

    public void setCampaignCode(String campaignCode) {
        this.campaignCode = campaignCode;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTeaser() {
        return teaser;
    }

    public void setTeaser(String teaser) {
        this.teaser = teaser;
    }

    public String getTerms() {
        return terms;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public boolean isSeen() {
        return seen;
    }

    public void setSeen(boolean seen) {
        this.seen = seen;
    }
}
