/*
 * Normalizes a REST API reply into three protected fields for subclasses to read: a status code, a
 * message and a JSON payload. processData first stores the caller's status and message. Matching
 * keys in the JSON body then override them, and the payload is taken from the body's "data" entry.
 * A JSONException is logged through ErrorUtils and keeps whatever fields were already set.
 */
package com.oblazo.commons.api.responses;

import android.content.Context;

import com.oblazo.commons.callbacks.BaseCallback;
import com.oblazo.commons.models.ErrorCode;
import com.oblazo.commons.utils.ErrorUtils;
import com.oblazo.commons.utils.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 *     Base of all the rest api responses.
 * </p>
 */

public class BaseResponse {

    protected  Context context;
    protected  BaseCallback callback;

    protected int statusCode;
    protected String message;
    protected JSONObject data;

    private final static String TAG = "[IND]api.Response";

    private static final String RESPONSE_STATUS_CODE = "statusCode";
    private static final String RESPONSE_MESSAGE = "message";
    private static final String RESPONSE_DATA = "data";

    protected BaseResponse(Context context, BaseCallback baseCallback) {
        this.context = context;
        this.callback = baseCallback;
    }

    /**
     * Process each response.
     * @param statusCode response status.
     * @param message message response.
     * @param data data returned within response.
     */
    public void processData(int statusCode, String message, JSONObject data) {
        this.statusCode = statusCode;
        this.message = message;
        // Reset to an empty object so data is never null afterwards, even when the body is null or
        // has no object or array under "data".
        this.data = new JSONObject();
        Log log = new Log(TAG, context);
        if (data != null) {
            try {
                if (data.has(RESPONSE_STATUS_CODE)) {
                    this.statusCode = data.getInt(RESPONSE_STATUS_CODE);
                }

                if (data.has(RESPONSE_MESSAGE)) {
                    this.message = data.getString(RESPONSE_MESSAGE);
                }

                if (data.has(RESPONSE_DATA)) {
                    Object o = data.get(RESPONSE_DATA);
                    if (o instanceof JSONArray) {
                        // An array payload can't be held as a JSONObject, so the whole body, with
                        // its statusCode and message, is kept instead; callers must read the array
                        // from its "data" key.
                        this.data = data;
                    } else if (o instanceof JSONObject) {
                        this.data = (JSONObject) o;
                    }
                }

            } catch (JSONException e) {
                log.e(ErrorUtils.INSTANCE.pushError(ErrorCode.GENERAL_ERROR.getErrorId(), e.getLocalizedMessage()));
                e.printStackTrace();
            }

        }
    }
}
