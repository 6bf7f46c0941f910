/*
 * Holds two counts, one for campaigns and one for EuroVIPS bills. They are plain ints that start
 * at zero, with getters and setters and nothing else.
 */
package com.torravio.valviro.core.data;

public class CountCampaignEuroVIPSData {

    private int campaignsCount;
    private int euroVIPSBillsCount;

    public int getCampaignsCount() {
        return campaignsCount;
    }

    public int getEuroVIPSBillsCount() {
        return euroVIPSBillsCount;
    }

    public void setCampaignsCount(int campaignsCount) {
        this.campaignsCount = campaignsCount;
    }

    public void setEuroVIPSBillsCount(int euroVIPSBillsCount) {
        this.euroVIPSBillsCount = euroVIPSBillsCount;
    }
}
