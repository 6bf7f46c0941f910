/*
 * Routes the reply to an inbox counters request: after the base processing, a 2xx status passes
 * the body unchanged to onSuccess, and any other status goes to onFail as an API error.
 */
package com.oblazo.android.inbox.api.response

import android.content.Context

import com.oblazo.android.inbox.utils.InboxAuthListener
import com.oblazo.commons.api.responses.BaseResponse
import com.oblazo.commons.callbacks.BaseCallback
import com.oblazo.commons.utils.ErrorUtils

import org.json.JSONObject

internal class InboxCountersResponse(context: Context, callback: BaseCallback?) :
    BaseResponse(context, callback) {
    private var listener: InboxAuthListener? = null


    override fun processData(
        responseCode: Int,
        responseMessage: String?,
        responseJson: JSONObject?
    ) {
        super.processData(responseCode, responseMessage, responseJson)
        // The range is inclusive, so 200 and 299 succeed while 300 fails.
        if (statusCode !in 200..299) {
            callback?.onFail(ErrorUtils.apiError(statusCode, message))
        } else {
            callback?.onSuccess(data)
        }
    }

}
