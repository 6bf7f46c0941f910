/*
 * Stores campaign codes in the "Campaigns" table, one row per code; because the column is unique
 * with REPLACE on conflict, saving a code already stored replaces that row instead of adding a
 * duplicate.
 */
package com.valviro.app.data.persist;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "Campaigns")
public class PersistentCampaign extends Model {

    @Column(name = "campaignCode", onUniqueConflict = Column.ConflictAction.REPLACE,
            unique = true) private String campaignCode;

    public PersistentCampaign() {
        super();
    }

    public PersistentCampaign(String campaignCode) {
        super();
        this.campaignCode = campaignCode;
    }

    public String getCampaignCode() {
        return campaignCode;
    }
}
