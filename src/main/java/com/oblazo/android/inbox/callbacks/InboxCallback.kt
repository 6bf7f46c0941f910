package com.oblazo.android.inbox.callbacks

import android.content.Context

import com.oblazo.android.inbox.Inbox
import com.oblazo.commons.callbacks.BaseCallback
import com.oblazo.commons.models.Error
import com.oblazo.commons.models.ErrorCode
import com.oblazo.commons.utils.ErrorUtils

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
        var inbox: Inbox? = null
        try {
            // A null body fails on !!. That, or any failure building Inbox, is printed and passed
            // to onError. A failure inside onSuccess(inbox) is only printed.
            inbox = Inbox(context, json!!)
            onSuccess(inbox)
        } catch (exc: Exception) {
            exc.printStackTrace()
            if (inbox == null) onError(ErrorUtils.inboxError(ErrorCode.INBOX_GENERAL_ERROR.errorId, exc.toString()))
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
