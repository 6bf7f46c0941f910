/*
 * Gathers one in-app event (in-app ID, last version ID, event type and clicked button) plus the
 * stored device ID, and writes them into the inherited JSON body. Call the setters before
 * EventPostInAppRequest, because that method reads the fields only at call time. It returns the
 * same instance so it can be passed straight on.
 */
package com.oblazo.inapp.api.request;

import android.content.Context;

import com.oblazo.commons.api.requests.BaseRequest;
import com.oblazo.commons.utils.PreferenceUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class EventInAppRequest extends BaseRequest {
    private int inAppId;
    private int lastVersionId;
    private String deviceId;
    private String eventType;
    private String clickedButton;


    public EventInAppRequest(Context context) {
        super(context);
        this.deviceId = PreferenceUtils.getDeviceId(context);
    }

    public void setInAppId(int inAppId) {
        this.inAppId = inAppId;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setClickedButton(String clickedButton) {
        this.clickedButton = clickedButton;
    }

    public void setLastVersionId(int lastVersionId) {
        this.lastVersionId = lastVersionId;
    }

    /**
     * Unset int fields go out as 0, and org.json drops a key whose value is null, so an unset
     * eventType or clickedButton is simply missing. On a JSONException the partly filled object
     * still becomes the body.
     */
    public EventInAppRequest EventPostInAppRequest() {
        JSONObject jsonObject = new JSONObject();
        try{
            jsonObject.put("inAppId", inAppId);
            jsonObject.put("lastVersionId", lastVersionId);
            jsonObject.put("deviceId", deviceId);
            jsonObject.put("eventType",eventType);
            jsonObject.put("clickedButton",clickedButton);
        }catch (JSONException e){
            e.printStackTrace();
        }
        body = jsonObject;
        return this;
    }

}
