package com.oblazo.android.models;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.oblazo.commons.utils.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * External App
 * <p>
 * Clase que modela las aplicaciones externas.
 * <p>
 * Una aplicación externa es una aplicación instalada en el sistema que tiene un id de aplicación.
 */
public class ExternalApp {

    private static final String JSON_ID = "id";
    private static final String JSON_NAME = "name";
    private static final String JSON_ANDROID_CODE = "androidCode";

    private static final String TAG = "[IND]ExternalApps";

    private int id;
    private String name;
    private String androidCode;

    /**
     * Instantiates a new External app.
     *
     * @param id          the id
     * @param name        the name
     * @param androidCode the android code
     */
    public ExternalApp(final int id, final String name, final String androidCode) {
        this.id = id;
        this.name = name;
        this.androidCode = androidCode;
    }

    /**
     * Instantiates a new External app.
     *
     * @param jsonObject the json object
     */
    public ExternalApp(final JSONObject jsonObject) {
        // A null object leaves id at 0 and name and androidCode null.
        if (jsonObject != null) {
            try {
                if (jsonObject.has(JSON_ID)) {
                    // The id may arrive as a string or a number, so "12" and 12 both give 12. A
                    // non-numeric string throws NumberFormatException, which this catch does not
                    // handle.
                    if (jsonObject.get(JSON_ID) instanceof String) {
                        id = Integer.valueOf(jsonObject.getString(JSON_ID));
                    } else {
                        id = jsonObject.getInt(JSON_ID);
                    }
                }
                if (jsonObject.has(JSON_NAME)) {
                    name = jsonObject.getString(JSON_NAME);
                }
                if (jsonObject.has(JSON_ANDROID_CODE)) {
                    androidCode = jsonObject.getString(JSON_ANDROID_CODE);
                }
            } catch (final JSONException e) {
                // A JSON error keeps the fields parsed before it.
                e.printStackTrace();
            }
        }
    }

    /**
     * Gets id.
     *
     * @return the id
     */
    public int getId() {
        return id;
    }

    /**
     * Gets name.
     *
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * Gets android code.
     *
     * @return the android code
     */
    public String getAndroidCode() {
        return androidCode;
    }

    /**
     * Creates the array of external apps that are installed on the device.
     *
     * @param context the context
     * @param array   the external apps array
     * @return the external app [ ]
     * @throws JSONException the json exception
     */
    public static ExternalApp[] createArray(final Context context, final JSONArray array) throws JSONException {
        // Keeps only entries whose androidCode names a package installed on this device, in input
        // order. Entries without androidCode are dropped silently, and packages not found are
        // logged as warnings. Empty input gives an empty array, never null.
        final Log log = new Log(TAG, context);
        final ArrayList<ExternalApp> apps = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // An element that is not an object throws JSONException out of this method.
            final JSONObject jsonApp = array.getJSONObject(i);
            if (jsonApp.has(JSON_ANDROID_CODE)) {
                final String androidCode = jsonApp.getString(JSON_ANDROID_CODE);
                PackageInfo info = null;
                try {
                    info = context.getPackageManager().getPackageInfo(androidCode, 0);
                } catch (final PackageManager.NameNotFoundException e) {
                    log.w("Not found: " + androidCode).writeLog();
                }
                if (info != null) {
                    apps.add(new ExternalApp(jsonApp));
                }
            }
        }
        final ExternalApp[] externalApps = new ExternalApp[apps.size()];
        for (int i = 0; i < apps.size(); i++) {
            externalApps[i] = apps.get(i);
        }
        return externalApps;
    }
}
