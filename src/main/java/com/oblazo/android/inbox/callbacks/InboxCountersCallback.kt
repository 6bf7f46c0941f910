package com.oblazo.android.inbox.callbacks

import android.content.Context

import com.oblazo.android.inbox.models.InboxCounters
import com.oblazo.commons.callbacks.BaseCallback
import com.oblazo.commons.models.Error

import org.json.JSONObject

/**
 * This abstract class handles the inbox counters request. It overrides the methods onFail and onSuccess
 * and forwards them to onSuccess(inboxCounters) and onError(error).
 */
abstract class InboxCountersCallback(context: Context) : BaseCallback() {

    /**
     * Method that is executed if the request succeeded
     * @param json Json response from the server
     */
    override fun onSuccess(json: JSONObject?) {
        var inboxCounters: InboxCounters? = null
        try {
            // A null body or a parse failure is printed, and onSuccess receives null. A failure
            // inside onSuccess is only printed.
            inboxCounters = InboxCounters(json!!)
            onSuccess(inboxCounters)
        } catch (exc: Exception) {
            exc.printStackTrace()
            if (inboxCounters == null) onSuccess(null as InboxCounters?)
        }
    }

    /**
     * Callback executed when the request fails.
     * @param error Error produced by the server.
     */
    override fun onFail(error: Error) {
        onError(error)
    }

    /**
     * Callback executed when the request fails.
     * @param error Error produced by the server.
     */
    abstract fun onError(error: Error)

    /**
     * Callback executed when the process of parsing its succes
     * @param inboxCounters The inbox counters
     */
    abstract fun onSuccess(inboxCounters: InboxCounters?)

}
