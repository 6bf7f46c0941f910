/*
 * Lets DetailPromosListFragment fetch full campaign data for a promo id from its host.
 */
package com.valviro.app.ui.promos;

import com.valviro.app.data.UICampaignData;

public interface DetailPromosListFragment$DetailPromoListFragmentCallback {
    UICampaignData getPromoById(String promoId);
}
