/*
 * Forwards an event API reply to its callback: any 2xx status passes the data to onSuccess, any
 * other status becomes an API error from the status and message; with a null callback nothing is
 * reported.
 */
package com.oblazo.android.api.responses;

import android.content.Context;

import com.oblazo.commons.api.responses.BaseResponse;
import com.oblazo.commons.callbacks.BaseCallback;
import com.oblazo.commons.utils.ErrorUtils;

import org.json.JSONObject;

public class EventResponse extends BaseResponse {

    public EventResponse(final Context context, final BaseCallback callback) {
        super(context, callback);
    }

    @Override
    public void processData(final int code, final String message, final JSONObject data) {
        super.processData(code, message, data);
        // 200 to 299 succeed; 300 goes to onFail.
        if (this.statusCode >= 200 && this.statusCode < 300) {
            if (callback != null) {
                callback.onSuccess(this.data);
            }
        } else {
            if (callback != null) {
                callback.onFail(ErrorUtils.INSTANCE.apiError(this.statusCode, this.message));
            }
        }
    }
}
