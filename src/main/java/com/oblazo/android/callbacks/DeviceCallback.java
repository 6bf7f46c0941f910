package com.oblazo.android.callbacks;

import android.content.Context;

import com.oblazo.android.models.Device;
import com.oblazo.commons.callbacks.BaseCallback;

import org.json.JSONObject;

/**
 * Device Callback
 * <p>
 * Callback que convierte la respuesta JSON en un Device.
 */

public abstract class DeviceCallback extends BaseCallback {

    private Context context;

    public DeviceCallback(final Context context) {
        this.context = context;
    }

    @Override
    public void onSuccess(final JSONObject response) {
        // Builds the Device from stored and system values first, then overrides deviceId, enabled
        // and externalApps from the response.
        onSuccess(new Device(context, response));
    }

    public abstract void onSuccess(Device device);
}
