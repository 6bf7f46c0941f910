/*
 * Handles the reply to an inbox request: after the base processing, a 2xx status has the body's
 * externalCode, when present, saved as the external id before the body goes to onSuccess, and any
 * other status goes to onFail as an API error.
 */
package com.oblazo.android.inbox.api.response

import android.content.Context

import com.oblazo.android.inbox.utils.InboxAuthListener
import com.oblazo.commons.api.responses.BaseResponse
import com.oblazo.commons.callbacks.BaseCallback
import com.oblazo.commons.utils.ErrorUtils
import com.oblazo.commons.utils.PreferenceUtils

import org.json.JSONException
import org.json.JSONObject

internal class InboxResponse(context: Context, callback: BaseCallback?) :
    BaseResponse(context, callback) {
    private var listener: InboxAuthListener? = null
    private val JSON_EXTERNAL_CODE = "externalCode"

    override fun processData(
        responseCode: Int,
        responseMessage: String?,
        responseJson: JSONObject?
    ) {
        super.processData(responseCode, responseMessage, responseJson)
        if (statusCode !in 200..299) {
            callback?.onFail(ErrorUtils.apiError(statusCode, message))
        } else {
            // A JSONException while reading externalCode is only printed, so the callback still
            // gets onSuccess and the stored external id stays as it was.
            try {
                val exIt = getExternalIdFromJson(data)
                if (exIt != null) {
                    PreferenceUtils.setExternalId(context, exIt)
                }
            } catch (exc: JSONException) {
                exc.printStackTrace()
            }
            callback?.onSuccess(data)
        }
    }

    /**
     * Returns null when the key is absent, and processData then leaves the stored external id
     * untouched.
     */
    @Throws(JSONException::class)
    fun getExternalIdFromJson(json: JSONObject): String? {
        return if(json.has(JSON_EXTERNAL_CODE)) json.getString(JSON_EXTERNAL_CODE) else null
    }
}
