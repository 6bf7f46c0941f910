package io.emma.android.controllers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.emma.android.activities.EMMAWebViewActivity;
import io.emma.android.model.EMMACampaign;
import io.emma.android.model.EMMAStartViewCampaign;
import io.emma.android.utils.EMMALog;

/**
 * EMMAWebViewController is the web view controller used to summon web views
 */
public class EMMAWebViewController extends EMMABaseController {

    private Activity currentWebViewActivity;

    /** Default constructor
     * @param mainController the main controller
     */
    EMMAWebViewController(EMMAController mainController) {
        super(mainController);
    }

    public void closeWebView() {
        // Finishing is skipped when the activity is already destroyed or finishing. Calling this
        // with no web view shown is a no-op.
        if (currentWebViewActivity != null && currentWebViewActivity.isDestroyed() == false && currentWebViewActivity.isFinishing() == false) {
            currentWebViewActivity.finish();
        }
    }

    public void setCurrentWebViewActivity(Activity nCurrentWebViewActivity) {
        this.currentWebViewActivity = nCurrentWebViewActivity;
    }

    /** Display a web view using the request style view
     * @param campaign the given campaign
     */
    public void showRichPushWebView(EMMACampaign campaign) {
        final Activity currentActivity = getMainController().getCurrentActivity();
        final Intent intent = EMMAWebViewActivity.makeIntent(currentActivity, campaign, campaign.getCanClose());
        // startActivity is posted to the UI thread so this method can be called from any thread.
        // The current activity must be non-null here.
        currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                currentActivity.startActivity(intent);
            }
        });
    }


    /** Display a web view for a startview campaign
     * @param startViewCampaign the given campaign
     */
    public void showStartView(EMMAStartViewCampaign startViewCampaign) {
        // Without a current activity, the start view is dropped rather than queued.
        if (getMainController().getCurrentActivity() == null) {
            EMMALog.i("No activity found for startview");
            return;
        }
        getMainController().getCurrentActivity().startActivity(EMMAWebViewActivity.makeIntent(getMainController().getCurrentActivity(), startViewCampaign));
    }

    public void showStandardWebView(EMMACampaign campaign) {
        showStandardWebView(campaign, campaign.getCanClose());
    }

    /** Display a web view using the request style view
     * @param campaign the given campaign
     * @param canClose true if it can close
     */
    public void showStandardWebView(EMMACampaign campaign, boolean canClose) {
        getMainController().getCurrentActivity().startActivity(EMMAWebViewActivity.makeIntent(getMainController().getCurrentActivity(), campaign, canClose));
    }


    /** Display an intent to present the given string on a chrome web view window
     * @param context the application context
     * @param urlString the string URL provided
     */
    public void showUrlOnChrome(Context context, String urlString) {
        Uri webUri = Uri.parse("googlechrome://navigate?url=" + urlString);
        Intent intenetWebView = new Intent(Intent.ACTION_VIEW, webUri);
        intenetWebView.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If nothing handles the googlechrome scheme, the intent falls back to the plain URL and
        // the default handler.
        if (intenetWebView.resolveActivity(context.getPackageManager()) == null) {
            intenetWebView.setData(Uri.parse(urlString));
        }
        context.startActivity(intenetWebView);
    }

    /** Parse the dictionary of the webview data and present a web view according to the given data
     * @param campaign the given webview campaign
     */
    public void treatWebViewResponse(EMMACampaign campaign) {

        // Verify if the campaign does have an id
        if (campaign.getCampaignID() == null) {
            return;
        }

        // Verify if the given url is in the whitelist
        else if (EMMASecurityController.getInstance().urlInWhitelist(campaign.getCampaignUrl()) == false) {
            EMMALog.d("URL of webview is not whitelisted: " + campaign.getCampaignUrl());
            return;
        }

        // Verify if the given times to view campaign is 0
        else if (campaign.getTimes() == 0) {
            // A times value of 0 means no limit, so no view counter is kept.
            getMainController().showCampaign(campaign);
        }
        else {
            String promoViewKey = "eMMa_promoview_" + campaign.getCampaignID();
            // -1 means this campaign was never shown. The counter is stored per campaign id.
            int countViews = getMainController().getDataController().getIntValueFromKey(promoViewKey, -1);
            boolean shouldDisplay = true;
            if (countViews != -1) {
                // With times = 3, the stored count goes 1, 2, 3 across three displays. At 3 the
                // campaign is no longer shown.
                if (countViews < campaign.getTimes()) {
                    countViews++;
                }
                else {
                    shouldDisplay = false;
                }
            }
            else {
                countViews = 1;
            }
            if (shouldDisplay) {
                // The count is saved before showing, so a failed display still uses up one view.
                getMainController().getDataController().applyIntValueToKey(promoViewKey, countViews);
                getMainController().showCampaign(campaign);
            }
        }
    }
}
