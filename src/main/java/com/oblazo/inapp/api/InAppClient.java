/*
 * Builds the in-app API URLs and sends requests through BaseClient. Campaign fetches go out as GET
 * with an InAppResponse that passes the result to the caller's callback, while events go out as
 * POST with no response handler. The base URL comes from preferences and falls back to the
 * build-time default.
 */
package com.oblazo.inapp.api;

import android.content.Context;
import android.support.annotation.Nullable;

import com.oblazo.commons.api.BaseClient;
import com.oblazo.commons.utils.PreferenceUtils;
import com.oblazo.inapp.BuildConfig;
import com.oblazo.inapp.api.request.CampaignInAppRequest;
import com.oblazo.inapp.api.request.EventInAppRequest;
import com.oblazo.inapp.api.responses.InAppResponse;
import com.oblazo.inapp.callbacks.InAppCallback;

public class InAppClient extends BaseClient {

    private static final String TAG = "[IND]InAppApi.Client";
    private static final String ENDPOINT_EVENT_INAPP = "/event/inApp";
    private static final String ENDPOINT_CAMPAIGN_INAPP = "/campaign/{tag}";
    private static final String URL_INAPP_BASE = BuildConfig.URL_INAPP_BASE;

    /**
     * For example, a stored "api/v1/" becomes "api/v1", so appending "/event/inApp" gives a single
     * slash; only one trailing slash is removed.
     */
    private static String getApiURL(Context context) {
        String urlInApp = PreferenceUtils.getInAppApiURL(context);
        if (urlInApp == null) {
            urlInApp = URL_INAPP_BASE;
        }
        // Endpoints start with '/', so the base URL must not end with one.
        if ("/".equals(urlInApp.substring(urlInApp.length() - 1))) {
            urlInApp = urlInApp.substring(0, urlInApp.length() - 1);
        }
        return urlInApp;
    }


    public static void postEventRequest(EventInAppRequest postEventRequest) {
        // Passing null as the response handler means the caller gets no result for the event.
        sendPost(getApiURL(postEventRequest.getContext()) + ENDPOINT_EVENT_INAPP, postEventRequest.EventPostInAppRequest(), null);
    }

    /**
     * inAppCallback may be null; it is handed to InAppResponse unchanged.
     */
    public static void getInAppCampaign(CampaignInAppRequest getCampaignInAppRequest, @Nullable InAppCallback inAppCallback) {
        sendGet(getApiURL(getCampaignInAppRequest.getContext()) + ENDPOINT_CAMPAIGN_INAPP, getCampaignInAppRequest.getCampaignInAppRequest(), new InAppResponse(getCampaignInAppRequest.getContext(), inAppCallback));
    }

}
