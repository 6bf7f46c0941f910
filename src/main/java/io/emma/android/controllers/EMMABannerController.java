/*
 * Keeps at most one banner view reference over the current activity. showBanner checks the
 * campaign's limits, closes any existing banner and builds a new EMMABannerView with the
 * configured params or default ones. treatBannerResponse is the entry point for a received
 * campaign: it passes the campaign on only when its URL, and its image URL if present, pass the
 * whitelist check.
 */
package io.emma.android.controllers;

import io.emma.android.messaging.EMMABannerView;
import io.emma.android.model.EMMABannerCampaign;
import io.emma.android.model.EMMABannerParams;
import io.emma.android.utils.EMMALog;
import io.emma.android.utils.EMMAUtils;

public class EMMABannerController extends EMMABaseController {
    private EMMABannerView bannerView;
    private EMMABannerParams params;

    EMMABannerController(EMMAController controller) {
        super(controller);
    }

    public void setBannerParams(EMMABannerParams params) {
        this.params = params;
    }

    synchronized void showBanner(EMMABannerCampaign bannerCampaign) {
        // Returning here leaves any banner already on screen untouched.
        if (!bannerCampaign.checkTimes(getMainController().getApplicationContext(), true)) {
            return;
        }
        // The old banner is closed before the activity check, so an invalid activity leaves no
        // banner showing.
        closeBanner();
        if (!EMMAUtils.isValidActivityAtRuntime(getMainController().getCurrentActivity())) {
            EMMALog.d("The banner will not be shown in a null context or in activity finished or destroyed");
            return;
        }
        // The configured params apply only when set and allowed for this activity; otherwise the
        // default built params are used.
        EMMABannerParams params = (this.params != null && validParametersForCurrentActivity()) ? this.params : new EMMABannerParams.Builder().build();
        EMMABannerView eMMABannerView = new EMMABannerView(getMainController().getCurrentActivity(), getMainController(), bannerCampaign, params);
        this.bannerView = eMMABannerView;
        eMMABannerView.show();
    }

    private boolean validParametersForCurrentActivity() {
        // An empty limitedTo allows every activity; otherwise the activity's exact class must be
        // listed, and subclasses do not match.
        return this.params.getLimitedTo().isEmpty() || this.params.getLimitedTo().contains(getMainController().getCurrentActivity().getClass());
    }

    public synchronized void closeBanner() {
        EMMABannerView eMMABannerView = this.bannerView;
        if (eMMABannerView != null) {
            eMMABannerView.closeBanner();
            this.bannerView = null;
        }
    }

    void treatBannerResponse(EMMABannerCampaign bannerCampaign) {
        if (!EMMASecurityController.getInstance().urlInWhitelist(bannerCampaign.getCampaignUrl())) {
            EMMALog.d("URL of banner is not whitelisted: " + bannerCampaign.getCampaignUrl());
        } else if (bannerCampaign.getImageURL() == null || EMMASecurityController.getInstance().urlInWhitelist(bannerCampaign.getImageURL())) {
            getMainController().showCampaign(bannerCampaign);
        } else {
            EMMALog.d("URL of image banner for smartphone is not whitelisted: " + bannerCampaign.getImageURL());
        }
    }

}
