/*
 * Base class for in-app plugins that render a native ad: each subclass supplies an id and shows or
 * dismisses the ad in an activity. The static helpers forward impression, click, dismissed-click
 * and close, hide and shown listener events to CommunicationActivity. The three reporting helpers
 * tag each event with the native-ad communication id and the campaign id converted to a string.
 */
package io.emma.android.plugins;

import android.app.Activity;

import io.emma.android.activities.CommunicationActivity;
import io.emma.android.enums.CommunicationTypes;
import io.emma.android.model.EMMACampaign;
import io.emma.android.model.EMMANativeAd;

public abstract class EMMAInAppPlugin {

    public abstract String getId();

    public abstract void show(Activity activity, EMMANativeAd nativeAd);

    public abstract void dismiss();

    /**
     * The campaign must be non-null, because its id is read before anything is sent.
     */
    public static void sendImpression(EMMACampaign campaign) {
        CommunicationActivity.sendImpression(CommunicationTypes.NATIVE_AD.getCommunicationId(), String.valueOf(campaign.getCampaignID()));
    }

    public static void sendInAppClick(EMMACampaign campaign) {
        CommunicationActivity.sendClick(CommunicationTypes.NATIVE_AD.getCommunicationId(), String.valueOf(campaign.getCampaignID()));
    }

    public static void sendInAppDismissedClick(EMMACampaign campaign) {
        CommunicationActivity.sendDismissedClick(CommunicationTypes.NATIVE_AD.getCommunicationId(), String.valueOf(campaign.getCampaignID()));
    }

    public static void invokeCloseListener(EMMACampaign campaign) {
        CommunicationActivity.invokeCloseListener(campaign);
    }

    public static void invokeHideListeners(EMMACampaign campaign) {
        CommunicationActivity.invokeHideListeners(campaign);
    }

    public static void invokeShownListeners(EMMACampaign campaign) {
        CommunicationActivity.invokeShownListeners(campaign);
    }

}
