package com.oblazo.android.inbox.callbacks

import android.content.Context

import com.oblazo.android.inbox.models.InboxNotification
import com.oblazo.commons.callbacks.BaseCallback
import com.oblazo.commons.models.Error

import org.json.JSONObject

/**
 * This abstract class handles the inbox notification request. It overrides the methods onFail and
 * onSuccess and forwards them to onSuccess(inboxNotification) and onError(error).
 */
abstract class InboxNotificationsCallback(val context: Context) : BaseCallback() {

    /**
     * Method that is executed if the request succeeded
     * @param json Json response from the server
     */
    override fun onSuccess(json: JSONObject?) {
        val inboxNotification: InboxNotification? = try {
            // The whole body is parsed as one notification with lastAccess null, so read stays
            // false. A null body or a parse failure is printed, and onSuccess receives null.
            InboxNotification(context, json!!, null)
        } catch (exc: Exception) {
            exc.printStackTrace()
            null
        }
        onSuccess(inboxNotification)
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
     * @param inboxNotification The inbox Object
     */
    abstract fun onSuccess(inboxNotification: InboxNotification?)

}
