/*
 * Fills the inherited path and query parameters for one campaign in-app request. The constructor
 * reads the stored device ID, and setInAppId must be called before getCampaignInAppRequest, which
 * maps the "{tag}" placeholder to that ID and sets the query to deviceId=<id>.
 */
package com.oblazo.inapp.api.request;

import android.content.Context;

import com.oblazo.commons.api.requests.BaseRequest;
import com.oblazo.commons.utils.PreferenceUtils;

public class CampaignInAppRequest extends BaseRequest {

    private String deviceId;
    private String inAppId;
    private int resource;
    private final String tag = "{tag}";

    public CampaignInAppRequest(Context context) {
        super(context);
        this.deviceId = PreferenceUtils.getDeviceId(context);
    }

    public BaseRequest getCampaignInAppRequest() {
        // inAppId is still null here unless setInAppId ran first.
        pathParams.put(tag,inAppId);
        queryParams = createQueryString();
        return this;
    }

    private String createQueryString() {
        StringBuilder queryStringBuilder = new StringBuilder();
        // For a device ID of abc the result is deviceId=abc, and the value is appended as is, with
        // no URL encoding.
        queryStringBuilder.append("deviceId")
                .append("=")
                .append(deviceId);
        return queryStringBuilder.toString();

    }

    public void setInAppId(String inAppId) {
        this.inAppId = inAppId;
    }

    public void setResource(int resource) {
        this.resource = resource;
    }

}
