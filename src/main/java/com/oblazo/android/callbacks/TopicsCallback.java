package com.oblazo.android.callbacks;

import com.oblazo.android.models.Topic;
import com.oblazo.commons.callbacks.BaseCallback;

import org.json.JSONObject;

/**
 * TopicsCallback
 * <p>
 * Interfaz del callback de la petición de los topics
 */

public abstract class TopicsCallback extends BaseCallback {

    @Override
    public void onSuccess(final JSONObject response) {
        // Converts the raw response into topics before passing it to the typed onSuccess.
        onSuccess(Topic.topicArrayFromJson(response));
    }

    public abstract void onSuccess(Topic[] topics);
}
