package com.oblazo.android.api.responses;

import android.content.Context;

import com.oblazo.commons.api.responses.BaseResponse;
import com.oblazo.commons.callbacks.BaseCallback;
import com.oblazo.commons.utils.ErrorUtils;

import org.json.JSONObject;

public class ApplicationResponse extends BaseResponse {

    public ApplicationResponse(final Context context) {
        this(context, null);
    }

    public ApplicationResponse(final Context context, final BaseCallback callback) {
        super(context, callback);
    }

    @Override
    public void processData(final int code, final String message, final JSONObject data) {
        // The checks below read this.statusCode, this.data and this.message rather than the parameters,
        // so the base call has to come first.
        super.processData(code, message, data);
        if (callback != null) {
            // Only exactly 200 counts as success; any other code, including other 2xx, goes to
            // onFail. Without a callback nothing is reported.
            if (this.statusCode == 200) {
                callback.onSuccess(this.data);
            } else {
                callback.onFail(ErrorUtils.INSTANCE.apiError(this.statusCode, this.message));
            }
        }
    }
}
