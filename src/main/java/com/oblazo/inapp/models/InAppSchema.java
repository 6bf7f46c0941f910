package com.oblazo.inapp.models;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * In-app schema
 */
public class InAppSchema {

    /**
     * JSON key: code.
     */
    private static final String CODE = "code";

    /**
     * JSON key: width.
     */
    private static final String WIDTH = "width";

    /**
     * JSON key: height.
     */
    private static final String HEIGHT = "height";


    /**
     * Code.
     */
    private String code;

    /**
     * Width. (width pixels of the in-app)
     */
    private int width;

    /**
     * Height. (height pixels of the in-app)
     */
    private int height;


    /**
     * Constructor.
     *
     * @param schema In-app schema.
     * @throws JSONException JSONObject -> String
     */
    public InAppSchema(Object schema) throws JSONException {
        // Accepts null, a JSON String or a JSONObject. Any other type throws ClassCastException.
        // Missing keys leave code null and width and height at 0.
        if (schema != null) {
            JSONObject schemaJSON;
            if (schema instanceof String) {
                schemaJSON = new JSONObject((String) schema);
            } else {
                schemaJSON = (JSONObject) schema;
            }
            if (schemaJSON.has(CODE)) {
                code = schemaJSON.getString(CODE);
            }
            // getInt truncates decimals and accepts numeric strings, so 320.7 becomes 320 and
            // "320" gives 320. A non-numeric value throws JSONException.
            if (schemaJSON.has(WIDTH)) {
                width = schemaJSON.getInt(WIDTH);
            }
            if (schemaJSON.has(HEIGHT)) {
                height = schemaJSON.getInt(HEIGHT);
            }
        }
    }

    /**
     * Gets the schema text.
     *
     * @return The schema.
     */
    @Override
    public String toString() {
        JSONObject object = new JSONObject();
        try {
            // A null code is left out of the output, because put with a null value removes the
            // key.
            object.put("code", code);
            object.put("width", width);
            object.put("height", height);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        return object.toString();
    }

    /**
     * Gets the code.
     *
     * @return The code.
     */
    public String getCode() {
        // This is the code the show callbacks receive. It is null when the schema had no "code"
        // key.
        return code;
    }

    /**
     * Gets the width pixels of the in-app.
     *
     * @return The width pixels.
     */
    public int getWidth() {
        return width;
    }

    /**
     * Gets the height pixels of the in-app.
     *
     * @return The height pixels.
     */
    public int getHeight() {
        return height;
    }
}
