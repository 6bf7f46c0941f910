/*
 * On boot, requests the full application configuration from the server. On success, it wraps the
 * JSON response in a Configuration and registers the SDK services with it. A failed request is
 * ignored, so nothing is registered on that boot and no error is logged.
 */
package com.oblazo.android.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.oblazo.android.Configuration;
import com.oblazo.android.api.Client;
import com.oblazo.android.api.requests.ApplicationRequest;
import com.oblazo.android.utils.ServiceUtils;
import com.oblazo.commons.callbacks.BaseCallback;

import org.json.JSONObject;

/**
 * Class for managing boot actions
 */
public class BootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, Intent intent){

        Client.getApplicationAll(new ApplicationRequest(context), new BaseCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                Configuration config = new Configuration(response);
                ServiceUtils.registerServices(context, null, config);
            }

            @Override
            public void onFail(com.oblazo.commons.models.Error error) {

            }
        });
    }

}
