package com.oblazo.android.api.requests;

import android.content.Context;

import com.oblazo.android.models.Device;
import com.oblazo.android.utils.FirebaseUtils;
import com.oblazo.commons.api.requests.BaseRequest;
import com.oblazo.commons.utils.Log;
import com.oblazo.commons.utils.PreferenceUtils;
import com.oblazo.commons.utils.SecretDataUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Clase para preparar las request del device
 */
public class DeviceRequest extends BaseRequest {

    private static final String TAG = "[IND]DeviceRequest";
    /**
     * Instancia del objeto Device
     */
    Device device;

    /**
     * Estado de habilitación del device (-1 si no se indica)
     */
    private int status = -1;

    /**
     * Array de topics
     */
    private String[] topics;

    /**
     * Constructor
     * @param context Context
     */
    public DeviceRequest(Context context){
        super(context);
        device = new Device(context);
    }

    /**
     * Constructor
     * @param context Context
     */
    public DeviceRequest(Context context, int status){
        this(context);
        this.status = status;
    }

    /**
     * Constructor
     * @param context Context
     */
    public DeviceRequest(Context context, JSONObject json){
        // The device is built from the given JSON instead of context defaults, and status stays
        // -1.
        super(context);
        device = new Device(context, json);
    }

    /**
     * Creación de un nuevo device
     * @return DeviceRequest
     */
    public DeviceRequest postDeviceRequest(){
        // The token is cleared on the request's own Device object, so getDevice() afterwards
        // returns a device with no push token.
        device.setPushToken(null);
        body = createDeviceJson();
        return this;
    }

    /**
     * Actualización de un device existente
     * @return DeviceRequest
     */
    public BaseRequest putDeviceRequest(){
        Log log = new Log(TAG,context);
        queryParams = createQueryString();
        String token = FirebaseUtils.getFirebaseSharedPreferencesToken(context);
        // The token from the Firebase shared preferences wins only when it is non-empty and
        // differs from the device's token. It is also persisted so later requests start from it.
        if(token!=null && !token.equals("") && !token.equals(device.getPushToken())){
            log.w("token updated with FirebaseToken").writeLog();
            device.setPushToken(token);
            PreferenceUtils.setPushToken(context,token);
        }
        body = createDeviceJson();
        // A status of -1 means "not given", and "enabled" is left out. A status of 1 sends true;
        // any other value sends false.
        if (status != -1) {
            try {
                body.put("enabled", status == 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Secured fields are added only when secure data is enabled and an app public key is
        // stored. securedKey comes from element 0 and securedData from element 1. Any exception
        // here is only printed, and the request is still returned.
        if(PreferenceUtils.getSecuredDataEnabled(context)){
            ArrayList<String> security = createQuerySecuredData();
            if(security != null){
                try{
                    body.put("securedKey",security.get(0));
                    body.put("securedData",security.get(1));
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        }
        return this;
    }

    /**
     * Obtener los datos de un device
     * @return DeviceRequest
     */
    public BaseRequest getDeviceRequest(){
        queryParams = createQueryString();
        body = createDeviceJson();
        return this;
    }

    /**
     * Suscripción al topic indicado
     * @return DeviceRequest
     */
    public BaseRequest postDeviceTopics(){
        queryParams = createQueryString();
        body = createTopicsJson();
        return this;
    }

    /**
     * Obtener lista de todos los topics de los que está suscrito el device
     * @return DeviceRequest
     */
    public BaseRequest getDeviceTopics(){
        // Only the query string is set here; any body set earlier is left unchanged.
        queryParams = createQueryString();
        return this;
    }

    /**
     * Eliminar la suscripción a los topics indicados
     * @return DeviceRequest
     */
    public BaseRequest deleteDeviceTopics(){
        queryParams = createQueryString();
        body = createTopicsJson();
        return this;
    }

    /**
     * Genera cadena para la QueryString para obtener los datos de un device
     * @return String. Cadena de consulta
     */
    private String createQueryString(){
        // The query string is "deviceId=" followed by the device id as returned, for example
        // "deviceId=abc".
        return "deviceId="+device.getDeviceId();
    }

    /**
     * Genera un JSONObject con los datos del device
     * @return JSONObject con los datos del device
     */
    private JSONObject createDeviceJson(){
        // The body starts as an empty object, so a serialization failure still gives a non-null
        // body, just without device fields.
        JSONObject deviceJson = new JSONObject();
        try{
            deviceJson = device.toJson();
        }catch (JSONException e){
            e.printStackTrace();
        }
        return deviceJson;
    }

    /**
     * This returns null when no app public key is stored, and the caller then adds no secured
     * fields.
     */
    private ArrayList<String> createQuerySecuredData(){
        ArrayList<String> securedData = null;
        if(PreferenceUtils.getSecureSendingAppPublicKey(context) != null){
            securedData = new SecretDataUtils().getDeviceSecuredKeys(new SecretDataUtils().getKeyPair(context), PreferenceUtils.getSecureSendingAppPublicKey(context));
        }
        return securedData;
    }


    /**
     * Genera un JSONObject con los topics indicados
     * @return JSONObject con los topics
     */
    private JSONObject createTopicsJson(){
        JSONObject topicsJson = new JSONObject();
        JSONArray topicArray = new JSONArray();
        try {
            // setTopics must be called before postDeviceTopics or deleteDeviceTopics build this
            // body.
            for(int i =0; i< topics.length; i++){
                topicArray.put(topics[i]);
            }
            topicsJson.put("topics",topicArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return topicsJson;
    }

    /**
     * Obtener device
     * @return device
     */
    public Device getDevice() {
        return device;
    }

    /**
     * Establecer device
     * @param device Objeto device
     */
    public void setDevice(Device device) {
        this.device = device;
    }

    /**
     * Establecer los topics
     * @param topics Array de strings de los topics
     */
    public void setTopics(String[] topics) {
        this.topics = topics;
    }

    public void setStatus(int status){
        this.status = status;
    }
}
