package com.oblazo.inapp.models;

import com.oblazo.commons.models.BaseAction;

import org.json.JSONException;

/**
 * Action attached to an in-app. Parsing the raw value is left to BaseAction.
 */
public class InAppAction extends BaseAction {

    /**
     * Sole constructor.
     *
     * @param action Action object.
     * @throws JSONException JSONObject -> String
     */
    public InAppAction(Object action) throws JSONException {
        super(action);
    }





}
