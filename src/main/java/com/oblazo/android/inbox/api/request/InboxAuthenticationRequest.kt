package com.oblazo.android.inbox.api.request

import android.content.Context
import com.oblazo.commons.api.requests.BaseRequest
import org.json.JSONObject

/**
 * Clase de Peticion para la autenticacion de Inbox
 */
internal class InboxAuthenticationRequest(context: Context) : BaseRequest(context) {

    /** Objeto JSON  a enviar*/
    var json = JSONObject()

    fun postInboxAuth(): BaseRequest {
        // Callers fill json first; whatever it holds at this point becomes the body.
        this.body = json
        return this
    }
}
