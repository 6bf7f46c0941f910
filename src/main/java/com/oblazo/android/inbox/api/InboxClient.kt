/*
 * Sends the Inbox service calls through BaseClient, building each URL from a base URL stored in
 * preferences plus a fixed endpoint path. Each public method first lets the request object fill in
 * its query string, path parameters or JSON body, then passes the request with a response handler
 * wrapping the caller's callback. Notification and counter calls use InboxResponse, while the
 * authentication call uses InboxAuthenticationResponse.
 */
package com.oblazo.android.inbox.api

import android.content.Context
import com.oblazo.android.inbox.api.request.InboxAuthenticationRequest
import com.oblazo.android.inbox.api.request.InboxCountersRequest
import com.oblazo.android.inbox.api.request.InboxPushRequest
import com.oblazo.android.inbox.api.response.InboxAuthenticationResponse
import com.oblazo.android.inbox.api.response.InboxResponse
import com.oblazo.commons.api.BaseClient
import com.oblazo.commons.callbacks.BaseCallback
import com.oblazo.commons.utils.PreferenceUtils

/**
 * Clase del cliente de acceso a los servicios de Inbox
 *
 */
internal class InboxClient : BaseClient() {
    private val TAG = "[IND]InAppApi.Client"

    private val URL_INBOX_BASE = ""
    private val ENDPOINT_INBOX_NOTIFICATIONS = "/notification"
    /**
     * The request stores its sending id under this same "{sendingId}" key in pathParams, so the
     * placeholder text must match the request's tag exactly.
     */
    private val ENDPOINT_INBOX_NOTIFICATIONS_WITH_SENDINGID = ENDPOINT_INBOX_NOTIFICATIONS + "/{sendingId}"
    private val ENDPOINT_INBOX_COUNTER = "/counters"
    private val ENDPOINT_INBOX_AUTH = "/auth/webhook"

    /**
     * Método para obtener la url base del servicio de inBox
     * @param context contexto para acceder a los preferences
     * @return String con la URL
     */
    private fun getApiURL(context: Context): String {
        var mUrl = if (PreferenceUtils.getInBoxApiURL(context) != null) {
            PreferenceUtils.getInBoxApiURL(context)
        } else {
            URL_INBOX_BASE
        }
        // Only one trailing slash is removed, so the endpoints, which all start with "/", join
        // cleanly; for example "base/" becomes "base" and then "base/notification".
        val barrapos = mUrl.substring(mUrl.length - 1)
        if ("/" == barrapos) {
            mUrl = mUrl.substring(0, mUrl.length - 1)
        }

        return mUrl
    }

    fun getInbox(pushRequest: InboxPushRequest, callback: BaseCallback?) {
        // The request's query string carries the paging, date, status and externalId filters.
        BaseClient.sendGet(getApiURL(pushRequest.context) + ENDPOINT_INBOX_NOTIFICATIONS, pushRequest.getInboxPushRequest(), InboxResponse(pushRequest.context, callback))
    }

    fun putInboxPush(pushRequest: InboxPushRequest, callback: BaseCallback?) {
        // Same path as the GET, but the body carries one status and the list of sendingIds to
        // update.
        BaseClient.sendPut(getApiURL(pushRequest.context) + ENDPOINT_INBOX_NOTIFICATIONS, pushRequest.putInboxPushRequest(), InboxResponse(pushRequest.context, callback))
    }

    fun getInboxPushWithSendingId(pushRequest: InboxPushRequest, callback: BaseCallback?) {
        BaseClient.sendGet(getApiURL(pushRequest.context) + ENDPOINT_INBOX_NOTIFICATIONS_WITH_SENDINGID, pushRequest.getInboxPushRequestWithSendingId(), InboxResponse(pushRequest.context, callback))
    }

    fun putInboxPushWithSendingId(pushRequest: InboxPushRequest, callback: BaseCallback?) {
        BaseClient.sendPut(getApiURL(pushRequest.context) + ENDPOINT_INBOX_NOTIFICATIONS_WITH_SENDINGID, pushRequest.putInboxPushRequestWithSendingId(), InboxResponse(pushRequest.context, callback))
    }

    fun getInboxCounter(request: InboxCountersRequest, callback: BaseCallback?) {
        BaseClient.sendGet(getApiURL(request.context) + ENDPOINT_INBOX_COUNTER, request.getInboxCounters(), InboxResponse(request.context, callback))
    }

    fun postInboxAuth(request: InboxAuthenticationRequest, callback: BaseCallback?) {
        // The body is the request's json object, set as-is by postInboxAuth.
        BaseClient.sendPost(getApiURL(request.context) + ENDPOINT_INBOX_AUTH, request.postInboxAuth(), InboxAuthenticationResponse(request.context, callback))
    }
}
