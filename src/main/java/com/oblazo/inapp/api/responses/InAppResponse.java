/*
 * Turns a parsed API reply into one callback call, made only when a callback is set. The base
 * class first fills status, data and message. A 2xx status with non-empty data goes to onSuccess,
 * and an empty object or any other status goes to onFail with an error built from the status and
 * message.
 */
package com.oblazo.inapp.api.responses;

import android.content.Context;

import com.oblazo.commons.api.responses.BaseResponse;
import com.oblazo.commons.callbacks.BaseCallback;
import com.oblazo.commons.utils.ErrorUtils;

import org.json.JSONObject;

public class InAppResponse extends BaseResponse {


    /**
     * Sole constructor.
     *
     * @param callback callback object from the request
     */
    public InAppResponse(Context context, BaseCallback callback) {
        super(context, callback);
    }

    @Override
    public void processData(int statusCode, String statusText, JSONObject response) {
        super.processData(statusCode, statusText, response);
        if (this.statusCode >= 200 && this.statusCode < 300) {

            // A 2xx reply whose data serialises to "{}" counts as a missing campaign, and the
            // status is rewritten to 403 so the error passed on carries that code.
            if (data.toString().equals("{}")){
                this.statusCode = 403;
                message = "Campaign doesn't exist with the code";
                if (callback != null) {
                    callback.onFail(ErrorUtils.INSTANCE.apiError(this.statusCode, message));
                }
            } else {
                if (callback != null) {
                    callback.onSuccess(this.data);
                }
            }


        } else {
            if (callback != null) {
                callback.onFail(ErrorUtils.INSTANCE.apiError(this.statusCode, message));
            }
        }
    }
}
