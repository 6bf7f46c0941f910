/*
 * Adapts the generic JSON callback to in-app models. onSuccess parses the data into an InApp and
 * hands it to the abstract overload that subclasses implement, while failures are only logged.
 */
package com.oblazo.inapp.callbacks;

import android.content.Context;
import android.util.Log;

import com.oblazo.commons.callbacks.BaseCallback;
import com.oblazo.commons.models.Error;
import com.oblazo.inapp.models.InApp;

import org.json.JSONObject;

/**
 * Callback class for in-app creation.
 */
public abstract class InAppCallback extends BaseCallback {
    /**
     * Context.
     */
    private Context context;

    /**
     * Constructor.
     *
     * @param context The context.
     */
    public InAppCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onSuccess(JSONObject data) {
        // If parsing throws, the stack trace is printed and the subclass overload is never called.
        try {
            InApp inApp = new InApp(data);
            onSuccess(inApp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFail(Error error) {
        Log.e("InappCallback onFail", error.getErrorMessage());
    }

    public abstract void onSuccess(InApp inApp);
}
