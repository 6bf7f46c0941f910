/*
 * Handles a device API reply: on a 2xx status it saves any returned device id to preferences and
 * hands the data to the callback; otherwise the callback gets an API error built from the status
 * and message.
 */
package com.oblazo.android.api.responses;

import android.content.Context;

import com.oblazo.android.models.Device;
import com.oblazo.commons.api.responses.BaseResponse;
import com.oblazo.commons.callbacks.BaseCallback;
import com.oblazo.commons.utils.ErrorUtils;
import com.oblazo.commons.utils.PreferenceUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Device Response
 * <p>
 * Clase que recibe la respuesta del device.
 */

public class DeviceResponse extends BaseResponse {

    public DeviceResponse(final Context context) {
        this(context, null);
    }

    public DeviceResponse(final Context context, final BaseCallback callback) {
        super(context, callback);
    }

    @Override
    public void processData(final int code, final String message, final JSONObject data) {
        super.processData(code, message, data);
        // Any status from 200 to 299 succeeds, so 201 takes this branch and 300 fails.
        if (this.statusCode >= 200 && this.statusCode < 300) {
            // Procesar los datos. deviceId
            try {
                final String deviceId = Device.getDeviceIdFromJson(this.data);
                // Null means the reply lacked a deviceId key, so the stored id stays as it was.
                if (deviceId != null) {
                    // Guardar la información
                    PreferenceUtils.setDeviceId(context, deviceId);
                }
            } catch (final JSONException e) {
                e.printStackTrace();
            }
            // A JSON error only skips saving; onSuccess still runs.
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
