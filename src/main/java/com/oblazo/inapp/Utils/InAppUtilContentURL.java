/*
 * Returns the content URL that InApp reads from a campaign JSON, or null when the JSON is null.
 */
package com.oblazo.inapp.Utils;

import com.oblazo.inapp.models.InApp;

import org.json.JSONException;
import org.json.JSONObject;

public class InAppUtilContentURL {

    public static String getContentURLFromJson(JSONObject json) throws JSONException {
        if (json != null) {
            return InApp.getPropertiesFromJson(json);
        }
        return null;
    }
}
