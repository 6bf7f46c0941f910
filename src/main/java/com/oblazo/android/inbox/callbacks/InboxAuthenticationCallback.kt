package com.oblazo.android.inbox.callbacks

import android.content.Context

import com.oblazo.commons.callbacks.BaseCallback
import com.oblazo.commons.models.Error

import java.io.UnsupportedEncodingException

import org.json.JSONException
import org.json.JSONObject

/**
 * onFail is empty here, so this class never calls onError.
 */
abstract class InboxAuthenticationCallback(context: Context) : BaseCallback() {
    private val TOKEN = "token"

    /**
     * Método que se ejecuta si la petición no fue correcta.
     * @param error Tipo error que se ha producido.
     */
    override fun onFail(error: Error) {}

    /**
     * Método que se ejecuta si la petición sí fue correcta.
     * @param json  Json response del servidor.
     */
    override fun onSuccess(json: JSONObject?) {
        try {
            // Starts empty, so a body without "token" still calls onSuccess with "".
            var token = ""
            // A null body calls neither onSuccess nor onError.
            json?.let {
                if (json.has(TOKEN)) {
                    token = json.getString(TOKEN)
                }
                onSuccess(token)
            }
        } catch (exc: Exception) {
            exc.printStackTrace()
        }
    }

    /**
     * Método que se ejecuta si la petición no fue correcta.
     * @param error Tipo error que se ha producido.
     */
    abstract fun onError(error: Error)

    /**
     * Método que se ejecuta si la petición sí fue correcta.
     * @param token     Token generado por el servidor.
     */
    @Throws(UnsupportedEncodingException::class, JSONException::class)
    abstract fun onSuccess(token: String)
}
