/*
 * Adds nothing to BaseAction; push action JSON is parsed exactly the same way.
 */
package com.oblazo.commons.models;

import org.json.JSONException;

/**
 * <p>
 *     Push action.
 * </p>
 */

public class PushAction extends BaseAction {


    public PushAction(Object json) throws JSONException {
        super(json);
    }

}
