package com.oblazo.android.models;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Topic
 * <p>
 * Modelo de un topic al que se puede suscribir el device.
 */
public class Topic {

    private static final String JSON_DATA = "data";
    private static final String JSON_CODE = "code";

    private String code;

    private Topic(final JSONObject json) throws JSONException {
        code = json.getString(JSON_CODE);
    }

    public String getCode() {
        return code;
    }

    /**
     * Convierte la respuesta de los topics (la lista en "data") en un array de topics.
     *
     * @param json respuesta del servidor
     * @return topics de la respuesta, vacío si no trae ninguno
     */
    public static Topic[] topicArrayFromJson(final JSONObject json) {
        Topic[] topics = new Topic[0];
        try {
            if (json != null && json.has(JSON_DATA)) {
                final JSONArray array = json.getJSONArray(JSON_DATA);
                topics = new Topic[array.length()];
                for (int i = 0; i < array.length(); i++) {
                    topics[i] = new Topic(array.getJSONObject(i));
                }
            }
        } catch (final JSONException e) {
            e.printStackTrace();
        }
        return topics;
    }
}
