package com.oblazo.commons.callbacks;

import com.oblazo.commons.models.Error;

import org.json.JSONObject;

/**
 * <p>
 *     Callback implemented by calling classes, useful to callback the end of the petitions over the api.
 * </p>
 */

public abstract class BaseCallback {

    /**
     * Method call in case of success petition.
     * @param data data returned within the response.
     */
    public abstract void onSuccess(JSONObject data);

    /**
     * Method call in case of error petition.
     * @param error error returned within the error.
     */
    public abstract void onFail(Error error);

}
