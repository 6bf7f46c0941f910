package com.oblazo.inapp.models;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * In-app properties.
 */
public class InAppProperties {

    /**
     * JSON key: showTime.
     */
    private static final String SHOWTIME = "showTime";

    /**
     * JSON key: action.
     */
    private static final String ACTION = "action";

    /**
     * JSON key: contentUrl.
     */
    private static final String CONTENT_URL = "contentUrl";

    /**
     * JSON key: contentUrl.
     */
    private static final String JSON_CONTENT_URL = "contentUrl";

    /**
     * Action.
     */
    private InAppAction action;

    /**
     * Show time. (duration of the in-app)
     */
    private int showTime;

    /**
     * Content URL. (url of the in-app)
     */
    private String contentUrl;

    /**
     * Constructor.
     *
     * @param properties In-app properties.
     * @throws JSONException JSONObject -> String
     */
    public InAppProperties(Object properties) throws JSONException {
        // Accepts null, a JSON String or a JSONObject. Any other type throws ClassCastException.
        // Null leaves every field at its default: null action and URL, showTime 0.
        if (properties != null) {
            JSONObject propertiesJSON;
            if (properties instanceof String) {
                propertiesJSON = new JSONObject((String) properties);
            } else {
                propertiesJSON = (JSONObject) properties;
            }
            // Each key is optional. A missing key leaves its field at the default.
            if (propertiesJSON.has(ACTION)) {
                action = new InAppAction(propertiesJSON.get(ACTION));
            }
            if (propertiesJSON.has(CONTENT_URL)) {
                contentUrl = propertiesJSON.getString(CONTENT_URL);
            }
            if (propertiesJSON.has(SHOWTIME)) {
                // getInt also accepts numeric strings, so "5" gives 5. A non-numeric value throws
                // JSONException.
                showTime = propertiesJSON.getInt(SHOWTIME);
            }
        }
    }

    /**
     * Gets in-app properties text.
     *
     * @return The text.
     */
    @Override
    public String toString() {
        JSONObject object = new JSONObject();
        try {
            object.put(ACTION, action != null ? action.toString() : null);
            // A null contentUrl is left out of the output, because put with a null value removes
            // the key.
            object.put(CONTENT_URL, contentUrl);
            object.put(SHOWTIME, showTime);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        return object.toString();
    }

    /**
     * Gets action of the in-app.
     *
     * @return The action.
     */
    public InAppAction getAction() {
        return action;
    }

    /**
     * Gets duration of the in-app.
     *
     * @return The duration.
     */
    public int getShowTime() {
        return showTime;
    }

    /**
     * Get content url.
     *
     * @return The content url.
     */
    public String getContentUrl() {
        return contentUrl;
    }

    /**
     * Gets the content url from a {@link JSONObject} object.
     *
     * @param properties Json with the properties set.
     * @return String with the url of the content.
     * @throws JSONException JSONObject -> String
     */
    public static String getContentUrlFromJson(JSONObject properties) throws JSONException {
        String contentUrl = null;
        if (properties.has(JSON_CONTENT_URL)) {
            contentUrl = properties.getString(JSON_CONTENT_URL);
        }
        return contentUrl;
    }
}
