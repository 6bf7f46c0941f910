/*
 * Handles the reply to an inbox authentication request: after the base processing, a status in
 * 200..299 has its token stored in preferences and the body passed to onSuccess, while any other
 * status goes to onFail as an API error.
 */
package com.oblazo.android.inbox.api.response

import android.content.Context

import com.oblazo.commons.api.responses.BaseResponse
import com.oblazo.commons.callbacks.BaseCallback
import com.oblazo.commons.utils.ErrorUtils
import com.oblazo.commons.utils.PreferenceUtils

import org.json.JSONObject

internal class InboxAuthenticationResponse(context: Context, callback: BaseCallback?) :
    BaseResponse(context, callback) {
    private val TOKEN = "token"

    override fun processData(
        responseCode: Int,
        responseMessage: String?,
        responseJson: JSONObject?
    ) {
        super.processData(responseCode, responseMessage, responseJson)
        if (statusCode !in 200..299) {
            callback?.onFail(ErrorUtils.apiError(statusCode, message))
        } else {
            // getString throws JSONException if the body has no token key, and a null data passes
            // null to setAuthToken.
            val token: String? = data?.getString(TOKEN)
            PreferenceUtils.setAuthToken(context, token)
            callback?.onSuccess(data)
        }
    }
}
