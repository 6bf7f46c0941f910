package com.oblazo.android.inbox.callbacks

import android.content.Context

import com.oblazo.android.inbox.Inbox
import com.oblazo.commons.callbacks.BaseCallback
import com.oblazo.commons.models.Error

import org.json.JSONObject

/**
 * This abstract class handles the inbox request. It overrides the methods onFail and onSuccess and
 * forwards them to onSuccess(inbox) and onError(error).
 */

abstract class InboxCallback(val context: Context) : BaseCallback() {

    /**
     * Método que se ejecuta si la petición sí fue correcta.
     * @param json  Json response del servidor.
     */
    override fun onSuccess(json: JSONObject?) {
        try {
            // A null body fails on !!. That, and any failure building Inbox or inside
            // onSuccess(inbox), is only printed, so neither onSuccess nor onError runs.
            onSuccess(Inbox(context, json!!))
        } catch (exc: Exception) {
            exc.printStackTrace()
        }
    }

    /**
     * Método que se ejecuta si la petición no fue correcta.
     * @param error Tipo error que se ha producido.
     */
    override fun onFail(error: Error) {
        onError(error)
    }

    /**
     * Método que se ejecuta si la petición no fue correcta.
     * @param error Tipo error que se ha producido.
     */
    abstract fun onError(error: Error)

    /**
     * Método que se ejecuta si la petición sí fue correcta.
     * @param inbox     Inbox built from the response
     */
    abstract fun onSuccess(inbox: Inbox)

}
