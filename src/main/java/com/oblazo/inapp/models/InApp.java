package com.oblazo.inapp.models;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * In-app campaign as the in-app API returns it.
 */
public class InApp {

    /**
     * JSON key: inAppId.
     */
    private static final String INAPP_ID = "inAppId";

    /**
     * JSON key: lastVersionId.
     */
    private static final String LAST_VERSION_ID = "lastVersionId";

    /**
     * JSON key: properties.
     */
    private static final String PROPERTIES = "properties";

    /**
     * JSON key: schema.
     */
    private static final String SCHEMA = "schema";

    /**
     * In-app id.
     */
    private int inAppId;

    /**
     * Id of the last version of the in-app.
     */
    private int lastVersionId;

    /**
     * Properties (content, action, show time).
     */
    private InAppProperties properties;

    /**
     * Schema (code and size).
     */
    private InAppSchema schema;

    /**
     * Constructor. Missing keys leave the ids at 0 and properties and schema empty.
     *
     * @param json In-app JSON.
     * @throws JSONException JSONObject -> String
     */
    public InApp(JSONObject json) throws JSONException {
        if (json.has(INAPP_ID)) {
            inAppId = json.getInt(INAPP_ID);
        }
        if (json.has(LAST_VERSION_ID)) {
            lastVersionId = json.getInt(LAST_VERSION_ID);
        }
        properties = new InAppProperties(json.has(PROPERTIES) ? json.get(PROPERTIES) : null);
        schema = new InAppSchema(json.has(SCHEMA) ? json.get(SCHEMA) : null);
    }

    public int getInAppId() {
        return inAppId;
    }

    public int getLastVersionId() {
        return lastVersionId;
    }

    public InAppProperties getProperties() {
        return properties;
    }

    public InAppSchema getSchema() {
        return schema;
    }

    /**
     * Gets the content url of the properties of an in-app JSON.
     *
     * @param json In-app JSON.
     * @return The content url, null when there are no properties or no url.
     * @throws JSONException JSONObject -> String
     */
    public static String getPropertiesFromJson(JSONObject json) throws JSONException {
        if (json.has(PROPERTIES)) {
            return InAppProperties.getContentUrlFromJson(json.getJSONObject(PROPERTIES));
        }
        return null;
    }
}
