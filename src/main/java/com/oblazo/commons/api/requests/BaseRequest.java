package com.oblazo.commons.api.requests;

import android.content.Context;

import com.oblazo.commons.models.ErrorCode;
import com.oblazo.commons.utils.ErrorUtils;
import com.oblazo.commons.utils.Log;
import com.oblazo.commons.utils.PreferenceUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class to represent a typical request for a client.
 */
public class BaseRequest {

    private static final String TAG = "[IND]api.BaseRequest";

    /**
     * Application package.
     */
    protected String packageName;

    /**
     * Application key.
     */
    protected String appKey;

    /**
     * Map with the endpoint path parameters requested by the client (i.e.: /:number).
     */
    protected Map<String, String> pathParams = new HashMap<>();

    /**
     * Params added by the client in the endpoint (i.e.: /apps?param=value&another=anothervalue).
     */
    protected String queryParams;

    /**
     * Body of the calling.
     */
    protected JSONObject body;

    /**
     * Headers for the calling.
     */
    protected Map<String, String> headers = new HashMap<>();

    /**
     * {@link Context} of the application.
     */
    protected Context context;


    /**
     * Creates a new BaseRequest.
     */
    protected BaseRequest(Context context) {
        this.context = context;
        this.packageName = context.getPackageName();
        this.appKey = PreferenceUtils.getAppKey(context);
    }

    /**
     * Return the packageName of the request.
     *
     * @return packageName of the request.
     */
    public String getPackageName() {
        return packageName;
    }

    /**
     * Return the complete params of the endpoint. (i.e.: "?appKey=x-x-x-x&param=value&another=anothervalue")
     *
     * @return The complete params, including appKey and any value added by the client.
     */
    public String getParams() {
        // queryParams must omit a leading "?" or "&". With appKey "k" and queryParams "a=1" this
        // gives "?appKey=k&a=1". Neither value is URL-encoded here.
        return "?appKey=" + appKey + (queryParams != null ? "&" + queryParams : "");
    }

    /**
     * Get the body of the calling to the endpoint.
     *
     * @return The body of the calling.
     */
    public String getBody() {
        // Returns the empty string when there is no body, which callHttp writes as a zero-length
        // body for non-GET methods.
        Log log = new Log(TAG, context);
        try {
            if (body != null) {
                try {
                    // Pretty-printed with a 4-space indent; the JSONException fallback gives the
                    // compact form.
                    return body.toString(4);
                } catch (JSONException je) {
                    return body.toString();
                }
            }
        } catch (Exception e) {
            log.e(ErrorUtils.INSTANCE.pushError(ErrorCode.GENERAL_ERROR.getErrorId(), e.getLocalizedMessage()));
        }
        return "";
    }

    /**
     * Get the complete path of the endpoint. Add the pathParams defined by the client to the original endpoint path.
     *
     * @param path Original endpoint path. (i.e.: "/user/:id")
     * @return Complete path to the endpoint. (i.e.: "/user/121212")
     */
    public String getPath(String path) {
        Log log = new Log(TAG, context);
        try {
            if (pathParams != null) {
                // Keys are matched literally and every occurrence is replaced, so they should
                // include the marker, e.g. ":id". HashMap order is unspecified, so if one key
                // contains another the result depends on iteration order.
                for (String key : pathParams.keySet()) {
                    if (pathParams.get(key) != null) {
                        path = path.replace(key, pathParams.get(key));
                    }
                }
            }
            return path;
        } catch (Exception e) {
            log.e(ErrorUtils.INSTANCE.pushError(ErrorCode.GENERAL_ERROR.getErrorId(), e.getLocalizedMessage()));
            // The empty path makes the URL built in callHttp malformed, so the request is dropped.
            return "";
        }
    }

    /**
     * Return the context of the application.
     *
     * @return The context of the application.
     */
    public Context getContext() {
        return context;
    }

    /**
     * Return the first header of the request that has a value.
     *
     * @return A String array of length 2 with the header key and data added by the client in the request or null if the header was not specified.
     */
    public String[] addHeaders() {
        Log log = new Log(TAG, context);
        try {
            if (headers != null) {
                // HashMap order is unspecified, so which non-null header counts as "first" is
                // arbitrary when several are set.
                for (String key : headers.keySet()) {
                    String value = headers.get(key);
                    if (value != null) {
                        return new String[]{key, value};
                    }
                }
            }
        } catch (Exception e) {
            log.e(ErrorUtils.INSTANCE.pushError(ErrorCode.GENERAL_ERROR.getErrorId(), e.getLocalizedMessage()));
        }
        return null;
    }

}
