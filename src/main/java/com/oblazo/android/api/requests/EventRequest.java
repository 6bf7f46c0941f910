/*
 * Builds the JSON bodies for the device event endpoints. The constructor captures the stored
 * device id, and the setters fill the per-event fields. One post or send method then copies the
 * fields its event needs into a new JSONObject, stores it as the request body and returns this
 * instance so it can be passed on to be sent. Fields must be set before that method is called,
 * because a later setter does not change a body that is already built.
 */
package com.oblazo.android.api.requests;

import android.content.Context;

import com.oblazo.commons.api.requests.BaseRequest;
import com.oblazo.commons.utils.PreferenceUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Clase para preparar las request de los eventos
 */

public class EventRequest extends BaseRequest{

    private String pushId;
    private String deviceId;
    private String eventType;
    /**
     * Defaults to 0, so a push event built without setClickedButton reports 0.
     */
    private int clickedButton=0;
    private String permissionType;
    /**
     * Latitude and longitude stay 0.0 unless setLocation is called before
     * postEventLocationRequest.
     */
    private double latitude;
    private double longitude;
    /**
     * Boxed so it can be null; org.json's put with a null value removes the key, so wifiConnected
     * is then left out of the network body.
     */
    private Boolean networkConnected;
    private String networkSSID;

    public EventRequest(Context context){
        super(context);
        // Read once here, so a device id stored later is not picked up by this instance.
        deviceId = PreferenceUtils.getDeviceId(context);
    }

    public void setEventType(String eventType){
        this.eventType = eventType;
    }

    public void setPushId(String pushId){
        this.pushId = pushId;
    }

    public void setClickedButton(int clickedButton){
        this.clickedButton = clickedButton;
    }

    public void setPermissionType(String permissionType){
        this.permissionType = permissionType;
    }

    public void setLocation(double latitude,double longitude){
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public void setNetworkConnected(Boolean networkConnected){
        this.networkConnected = networkConnected;
    }

    public void setNetworkSSID(String networkSSID){
        this.networkSSID = networkSSID;
    }

    /**
     * Eventi PUSH
     */
    public EventRequest postEventPushRequest(){
        JSONObject jsonObject = new JSONObject();
        try {
            // A null pushId or eventType leaves that key out of the body, since put with null
            // removes the mapping.
            jsonObject.put("deviceId", deviceId);
            jsonObject.put("platform", "android");
            jsonObject.put("eventType", eventType);
            jsonObject.put("pushId", pushId);
            jsonObject.put("clickedButton", clickedButton);
        } catch (JSONException e) {
            // A JSONException is only printed, so the body keeps whatever keys were added before
            // it.
            e.printStackTrace();
        }
        // Replaces any earlier body, so one instance carries only the last event built on it.
        body = jsonObject;
        return this;
    }

    /**
     * Evento visita
     */
    public EventRequest postEventVisitRequest(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceId", deviceId);
            // The event type is fixed to "update" here and in the location body, whatever
            // setEventType was given.
            jsonObject.put("eventType", "update");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        body = jsonObject;
        return this;
    }

    /**
     * Evento permiso
     */
    public EventRequest postEventPermissionRequest(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceId", deviceId);
            jsonObject.put("eventType", eventType);
            jsonObject.put("permissionType", permissionType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        body = jsonObject;
        return this;
    }

    /**
     * Evento localizacion
     */
    public EventRequest postEventLocationRequest(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceId", deviceId);
            jsonObject.put("eventType", "update");
            // put rejects NaN or infinite doubles with a JSONException, so the body would then
            // hold only deviceId and eventType.
            jsonObject.put("latitude", latitude);
            jsonObject.put("longitude", longitude);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        body = jsonObject;
        return this;
    }

    /**
     * Evento customizado
     */
    public EventRequest sendEventCustomRequest(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceId", deviceId);
            jsonObject.put("eventType", eventType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        body = jsonObject;
        return this;
    }

    /**
     * Evento wifi
     */
    public EventRequest sendEventNetworkRequest(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceId", deviceId);
            jsonObject.put("eventType", eventType);
            jsonObject.put("wifiConnected", networkConnected);
            jsonObject.put("wifiSSID", networkSSID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        body = jsonObject;
        return this;
    }
}
