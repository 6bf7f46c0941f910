/*
 * Adapts a campaign and its coordinates to LocatedEntity: position comes from the Coordinates,
 * while id, name, image and description are read from the campaign's promo campaign. Neither field
 * is checked for null, so each getter needs its source set.
 */
package com.torravio.valviro.core.data;

public class CampaignLocationEntity implements LocatedEntity {

    private Coordinates coordinates;

    private CampaignData campaignData;

    public CampaignLocationEntity(Coordinates coordinates, CampaignData campaignData) {
        this.coordinates = coordinates;
        this.campaignData = campaignData;
    }

    public Coordinates getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(Coordinates coordinates) {
        this.coordinates = coordinates;
    }

    public CampaignData getCampaignData() {
        return campaignData;
    }

    public void setCampaignData(CampaignData campaignData) {
        this.campaignData = campaignData;
    }

    /**
     * Each call walks from campaignData to its promo campaign again, so replacing campaignData
     * through the setter changes what these getters report.
     */
    @Override
    public String getId() {
        return campaignData.getPromoCampaign().getId();
    }

    @Override
    public double getLatitude() {
        return coordinates.getLatitude();
    }

    @Override
    public double getLongitude() {
        return coordinates.getLongitude();
    }

    @Override
    public String getName() {
        return campaignData.getPromoCampaign().getTitle();
    }

    @Override
    public String getImageUrl() {
        return campaignData.getPromoCampaign().getPicture();
    }

    @Override
    public String getDescription() {
        return campaignData.getPromoCampaign().getDescription();
    }
}
