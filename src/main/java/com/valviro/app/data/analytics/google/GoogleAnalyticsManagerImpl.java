package com.valviro.app.data.analytics.google;

import android.app.Application;
import android.util.Log;

import com.valviro.app.data.analytics.base.BaseAnalyticsManager;

import java.util.Map;

/**
 * Google Analytics manager. The Google Analytics SDK is not part of this build, so each event is
 * written to the log as category, action and the parameter values joined with commas.
 */
public class GoogleAnalyticsManagerImpl extends BaseAnalyticsManager {

    private static final String TAG = GoogleAnalyticsManagerImpl.class.getSimpleName();

    public GoogleAnalyticsManagerImpl(String apiKey, Application application) {
        super(apiKey, application);
    }

    @Override
    public void sendEvent(String category, String action, Map<String, String> parameters) {
        // Screens send events without parameters as a null map.
        String label = parameters != null ? joinValues(parameters) : "";
        Log.d(TAG, category + " " + action + " " + label);
    }
}
