package com.oblazo.android.api;

import android.content.Context;
import android.support.annotation.Nullable;

import com.oblazo.android.api.requests.ApplicationRequest;
import com.oblazo.android.api.requests.DeviceRequest;
import com.oblazo.android.api.requests.EventRequest;
import com.oblazo.android.api.responses.ApplicationResponse;
import com.oblazo.android.api.responses.DeviceResponse;
import com.oblazo.android.api.responses.EventResponse;
import com.oblazo.commons.api.BaseClient;
import com.oblazo.commons.callbacks.BaseCallback;
import com.oblazo.commons.utils.PreferenceUtils;

/**
 * Clase con médoto estáticos para realizar las peticiones a los endpoints de la API
 */
public class Client extends BaseClient {

    /**
     * Identificador de la clase
     */
    private static final String TAG = "[IND]api.Client";

    /**
     * Url base
     */
    private static final String URL_BASE = "https://device-api.example/v1";

    /**
     * Endpoint de Application
     */
    private static final String ENDPOINT_APPLICATION = "/application";

    /**
     * Endpoint de Application
     */
    private static final String ENDPOINT_APPLICATION_ALL = "/application/all";

    /**
     * Endpoint de Device
     */
    private static final String ENDPOINT_DEVICE = "/device";
    /**
     * This path is shared by POST, GET and DELETE for topics. Only the HTTP method and payload
     * differ.
     */
    private static final String ENDPOINT_DEVICE_TOPICS = "/device/topics";

    private static final String ENDPOINT_EVENT = "/event";
    private static final String ENDPOINT_EVENT_PUSH = "/event/push";
    private static final String ENDPOINT_EVENT_VISIT = "/event/visit";
    private static final String ENDPOINT_EVENT_PERMISSION = "/event/permission";
    private static final String ENDPOINT_EVENT_LOCATION = "/event/location";
    private static final String ENDPOINT_EVENT_CUSTOM = "/event/custom";
    private static final String ENDPOINT_EVENT_NETWORK = "/event/network";


    private static String getApiURL(Context context){
        String url = URL_BASE;
        if(PreferenceUtils.getApiURL(context)!=null){
            url = PreferenceUtils.getApiURL(context);
        }
        // Only one trailing slash is removed, so a URL ending in "//" keeps one of them.
        if("/".equals(url.substring(url.length()-1))){
            url = url.substring(0,url.length()-1);
        }
        return url;
    }

    /**
     * Obtiene los datos de la aplicación
     * @param request ApplicationRequest
     * @param callback Callback
     */
    public static void getApplicationAll(ApplicationRequest request, @Nullable final BaseCallback callback){
        // Each builder method fills the query string or body on the same request object and
        // returns it. The request must therefore be built here, right before it is sent.
        sendGet(getApiURL(request.getContext()) + ENDPOINT_APPLICATION_ALL, request.getApplicationRequest(), new ApplicationResponse(request.getContext(),callback));
    }


    /**
     * Generación de un nuevo device
     * @param request DeviceRequest
     * @param callback Callback
     */
    public static void postDevice(DeviceRequest request, @Nullable final BaseCallback callback){
        // Building the POST clears the push token on the request's Device object before the body
        // is serialized.
        sendPost(getApiURL(request.getContext()) + ENDPOINT_DEVICE, request.postDeviceRequest(), new DeviceResponse(request.getContext(),callback));
    }

    /**
     * Actualización del device
     * @param request DeviceRequest
     * @param callback Callback
     */
    public static void putDevice(DeviceRequest request, @Nullable final BaseCallback callback){
        // Building the PUT may replace and persist the push token, and may add the enabled and
        // secured fields to the body.
        sendPut(getApiURL(request.getContext()) + ENDPOINT_DEVICE, request.putDeviceRequest(), new DeviceResponse(request.getContext(),callback));
    }

    /**
     * Obtener los datos del device
     * @param request DeviceRequest
     * @param callback Callback
     */
    public static void getDevice(DeviceRequest request, @Nullable final BaseCallback callback){
        sendGet(getApiURL(request.getContext()) + ENDPOINT_DEVICE, request.getDeviceRequest(), new DeviceResponse(request.getContext(),callback));
    }

    /**
     * Suscripción a topics
     * @param request DeviceRequest
     * @param callback Callback
     */
    public static void postDeviceTopics(DeviceRequest request, @Nullable final BaseCallback callback){
        sendPost(getApiURL(request.getContext()) + ENDPOINT_DEVICE_TOPICS, request.postDeviceTopics(), new DeviceResponse(request.getContext(),callback));
    }

    /**
     * Obtener suscripciones a un topic
     * @param request DeviceRequest
     * @param callback Callback
     */
    public static void getDeviceTopics(DeviceRequest request, @Nullable final BaseCallback callback){
        sendGet(getApiURL(request.getContext()) + ENDPOINT_DEVICE_TOPICS, request.getDeviceTopics(), new DeviceResponse(request.getContext(), callback));
    }

    /**
     * Eliminar suscripciones a un topic
     * @param request DeviceRequest
     * @param callback Callback
     */
    public static void deleteDeviceTopics(DeviceRequest request, @Nullable final BaseCallback callback){
        // This DELETE sends the topics as a JSON body as well as the deviceId query.
        sendDelete(getApiURL(request.getContext()) + ENDPOINT_DEVICE_TOPICS, request.deleteDeviceTopics(), new DeviceResponse(request.getContext(),callback));
    }

    /**
     * Evento Push
     * @param request EventRequest
     */
    public static void postEventPush(EventRequest request){
        // The push, visit, permission and location events pass no response handler, so nothing is
        // reported back to the caller. Only the custom and network events take a callback.
        sendPost(getApiURL(request.getContext()) + ENDPOINT_EVENT_PUSH, request.postEventPushRequest(), null);
    }

    /**
     * Evento Visita
     * @param request EventRequest
     */
    public static void postEventVisit(EventRequest request){
        sendPost(getApiURL(request.getContext()) + ENDPOINT_EVENT_VISIT, request.postEventVisitRequest(), null);
    }

    /**
     * Evento permiso
     * @param request EventRequest
     */
    public static void postEventPermission(EventRequest request){
        sendPost(getApiURL(request.getContext()) + ENDPOINT_EVENT_PERMISSION, request.postEventPermissionRequest(), null);
    }

    /**
     * Evento localización
     * @param request EventRequest
     */
    public static void postEventLocation(EventRequest request){
        sendPost(getApiURL(request.getContext()) + ENDPOINT_EVENT_LOCATION, request.postEventLocationRequest(), null );
    }

    /**
     * Evento custom
     * @param request EventRequest
     * @param callback BaseCallback
     */
    public static void postSendCustomEvent(EventRequest request, @Nullable final BaseCallback callback){
        // The callback is wrapped in an EventResponse, unlike the fire-and-forget events above.
        sendPost(getApiURL(request.getContext()) + ENDPOINT_EVENT_CUSTOM, request.sendEventCustomRequest(), new EventResponse(request.getContext(), callback));
    }

    /**
     * Evento wifi
     * @param request EventRequest
     * @param callback BaseCallback
     */
    public static void postSendNetworkEvent(EventRequest request, @Nullable BaseCallback callback){
        sendPost(getApiURL(request.getContext()) + ENDPOINT_EVENT_NETWORK, request.sendEventNetworkRequest(), new EventResponse(request.getContext(), callback));

    }
}
