/*
 * Models one page of a user's notification inbox, parsed from server JSON, and wraps the inbox
 * network calls around it. The constructor reads the paging fields and builds InboxNotification
 * objects. getNextPage then fetches the following page, using the filters the companion saved from
 * the last getInbox call, and merges it into this instance. Each method that calls an inbox
 * endpoint first checks that an external id and a device id are stored. On an error with id 401 it
 * calls generateAuthToken, saves the new token and sends the same request once more. The request
 * methods report their outcomes, including exceptions they catch, through the passed callbacks.
 */
package com.oblazo.android.inbox

import android.content.Context
import com.oblazo.android.inbox.api.InboxClient
import com.oblazo.android.inbox.api.request.InboxAuthenticationRequest
import com.oblazo.android.inbox.api.request.InboxCountersRequest
import com.oblazo.android.inbox.api.request.InboxPushRequest
import com.oblazo.android.inbox.callbacks.InboxAuthenticationCallback
import com.oblazo.android.inbox.callbacks.InboxBaseCallback
import com.oblazo.android.inbox.callbacks.InboxCallback
import com.oblazo.android.inbox.callbacks.InboxCountersCallback
import com.oblazo.android.inbox.callbacks.InboxNextPageCallback
import com.oblazo.android.inbox.callbacks.InboxNotificationsCallback
import com.oblazo.android.inbox.models.InboxAuthMode
import com.oblazo.android.inbox.models.InboxCounters
import com.oblazo.android.inbox.models.InboxNotification
import com.oblazo.android.inbox.models.InboxStatus
import com.oblazo.android.inbox.utils.InboxAuthListener
import com.oblazo.commons.callbacks.BaseCallback
import com.oblazo.commons.models.Error
import com.oblazo.commons.models.ErrorCode
import com.oblazo.commons.utils.ErrorUtils
import com.oblazo.commons.utils.Log
import com.oblazo.commons.utils.PreferenceUtils
import org.json.JSONArray
import org.json.JSONObject

/**
 * Built from one inbox response object; the context is handed to each InboxNotification it
 * creates. An absent key leaves its field at the default of null, 0 or 0.0. A present value that
 * getInt cannot read as a number makes JSONObject throw out of the constructor.
 */
class Inbox(context: Context, jsonObj: JSONObject) {
    private val TAG = "[IND]Inbox"
    private var log: Log? = null

    private var listener: InboxAuthListener? = null

    /**
     * JSON keys read by init. NOTIFICATIONS takes its key from InboxNotification, so both classes
     * read the same field.
     */
    private val LAST_ACCESS = "lastAccess"
    private val NOTIFICATIONS = InboxNotification.NOTIFICATIONS
    private val COUNT = "count"
    private val PAGESIZE = "pageSize"
    private val PAGE = "numPage"

    /**
     * Server timestamp string that each notification receives at construction. The
     * single-notification methods also compare it against sentAt to mark items read.
     */
    var lastAccess: String? = null
    var count: Int = 0
    var pageSize: Int = 0
    var page: Int = 0
    /**
     * Kept as a Double so a partial last page still counts: count 25 with pageSize 10 gives 2.5.
     * It stays 0.0 when count or pageSize is 0, and getNextPage then reports that no pages remain.
     */
    var totalPages: Double = 0.0
    /**
     * Null until a response carries the notifications key; getNextPage appends to it only when it
     * is already non-null.
     */
    var notifications: ArrayList<InboxNotification>? = null

    /**
     * Busy flag for getNextPage. While it is true, getNextPage returns without calling its
     * callback, so the completion paths that clear it decide when paging can resume.
     */
    var isRequestingPage = false

    private var json: JSONObject? = null

    init {
        if (jsonObj.has(LAST_ACCESS)) {
            this.lastAccess = jsonObj.getString(LAST_ACCESS)
        }
        if (jsonObj.has(COUNT)) {
            this.count = jsonObj.getInt(COUNT)
        }
        if (jsonObj.has(PAGESIZE)) {
            this.pageSize = jsonObj.getInt(PAGESIZE)
        }
        if (jsonObj.has(PAGE)) {
            this.page = jsonObj.getInt(PAGE)
        }
        // Computed only when both values are non-zero, which also keeps the division away from a
        // zero pageSize.
        if (count != 0 && pageSize != 0) {
            totalPages =  (count.toDouble() / pageSize.toDouble())
        }
        if (jsonObj.has(NOTIFICATIONS)) {
            // The value may be a JSON array, a string holding an array, or some other string. A
            // string starting with "[" is parsed as an array and any other string becomes a
            // one-element array. Anything that is not already a JSONArray makes the cast throw
            // ClassCastException.
            val inboxBody = jsonObj.get(NOTIFICATIONS)
            val inboxArray = (if (inboxBody is String) {
                if (inboxBody.startsWith("[")) {
                    JSONArray(inboxBody)
                } else {
                    JSONArray().put(inboxBody)
                }
            } else {
                inboxBody
            }) as JSONArray

            // A present key always yields a list, which stays empty when the array has no items.
            notifications = ArrayList<InboxNotification>()

            for (i in 0 ..inboxArray.length()-1) {
                // Each item is built only when lastAccess is set, so a response without lastAccess
                // leaves the list empty however many items it holds.
                lastAccess?.let {
                    val notification = InboxNotification(context, inboxArray.get(i), it)
                    notifications?.add(notification)
                }
            }
        }
    }

    /**
     * Fetches page + 1 with the stored pageSize and the saved filters, then merges the result into
     * this instance. Example: with count 25 and pageSize 10, totalPages is 2.5. From page 0 or
     * page 1 the next page is requested, but from page 2 the test 3 >= 2.5 holds and the call
     * fails with INBOX_GET_PAGE_ERROR.
     */
    fun getNextPage(context: Context, callback: InboxNextPageCallback?) {
        try {
            // A call made while another is pending is dropped: only a warning log call is made,
            // and this call's callback is never invoked.
            if (!isRequestingPage) {
                isRequestingPage = true

                // Comparing against the fractional totalPages is what lets the final partial page
                // be requested.
                if (page + 1 >= totalPages) {
                    callback?.onFail(ErrorUtils.inboxError(ErrorCode.INBOX_GET_PAGE_ERROR.errorId, "There are no more messages on Inbox"))
                    isRequestingPage = false
                } else {
                    // Both stored ids must exist before any request is sent. Otherwise the call
                    // fails with INBOX_GET_ERROR and clears the busy flag.
                    val externalId = PreferenceUtils.getExternalId(context)
                    val registrationToken = PreferenceUtils.getDeviceId(context)

                    if (externalId != null && registrationToken != null) {

                        val request = InboxPushRequest(context)
                        request.setPage(page + 1)
                        request.setPageSize(pageSize)
                        // The filters come from the companion object, so they are those of the
                        // most recent getInbox call, not necessarily the one that produced this
                        // Inbox.
                        myDateFrom?.let {
                            request.setDateFrom(it)
                        }
                        myDateTo?.let {
                            request.setDateTo(it)
                        }
                        myStatusList?.let {
                            request.setAllStatus(it)
                        }

                        // On success the new page's items are appended to this list and every
                        // paging field takes the response's value. That way page, count and
                        // totalPages track the latest page fetched. The caller receives this
                        // merged Inbox plus only the newly fetched items.
                        InboxClient().getInbox(request, object : InboxCallback(context){
                            override fun onSuccess(inbox: Inbox) {
                                try {
                                    // If this instance has no list yet, the fetched items are not
                                    // kept, though the paging fields are still updated.
                                    if (inbox.notifications != null && notifications != null) {
                                        notifications?.addAll(inbox.notifications!!)
                                    }
                                    lastAccess = inbox.lastAccess
                                    count = inbox.count
                                    page = inbox.page
                                    pageSize = inbox.pageSize
                                    totalPages = inbox.totalPages
                                    // Cleared before the callback runs, so the callback itself can
                                    // request the following page.
                                    isRequestingPage = false
                                    callback?.onSuccess(this@Inbox, inbox.notifications)

                                } catch (e: Exception) {
                                    callback?.onFail(ErrorUtils.inboxError(ErrorCode.INBOX_GENERAL_ERROR.errorId, e.localizedMessage))
                                }
                            }

                            override fun onError(error: Error) {
                                // A 401 triggers one token refresh; the new token is saved and the
                                // same request object is sent again. Any other error, or a failure
                                // during the refresh or the retry, reaches the caller through
                                // onFail with the busy flag cleared.
                                if (error.errorCode.errorId == 401) {

                                    generateAuthToken(context, object : InboxAuthenticationCallback(context) {
                                        override fun onSuccess(token: String) {
                                            PreferenceUtils.setAuthToken(context, token)
                                            // The guard stays set while the retry is in flight
                                            // and is cleared when the retry completes.

                                            InboxClient().getInbox(request, object : InboxCallback(context){
                                                // Same merge as the first attempt's success path,
                                                // applied to the retried response.
                                                override fun onSuccess(inbox: Inbox) {
                                                    try {
                                                        if (inbox.notifications != null && notifications != null) {
                                                            notifications?.addAll(inbox.notifications!!)
                                                        }
                                                        lastAccess = inbox.lastAccess
                                                        count = inbox.count
                                                        page = inbox.page
                                                        pageSize = inbox.pageSize
                                                        totalPages = inbox.totalPages
                                                        isRequestingPage = false
                                                        callback?.onSuccess(this@Inbox, inbox.notifications)

                                                    } catch (e: Exception) {
                                                        callback?.onFail(ErrorUtils.inboxError(ErrorCode.INBOX_GENERAL_ERROR.errorId, e.localizedMessage))
                                                    }
                                                }

                                                override fun onError(error: Error) {
                                                    isRequestingPage = false
                                                    callback?.onFail(error)
                                                }
                                            })
                                        }

                                        override fun onError(error: Error) {
                                            isRequestingPage = false
                                            callback?.onFail(error)
                                        }

                                    })
                                } else {
                                    callback?.onFail(error)
                                    isRequestingPage = false
                                }
                            }
                        })

                    } else {
                        callback?.onFail(ErrorUtils.inboxError(ErrorCode.INBOX_GET_ERROR.errorId, "External Id not registered"))
                        isRequestingPage = false
                    }
                }
            } else {
                log?.w("Wait. Is Requesting new page")?.writeLog()
            }
        } catch (e: Exception) {
            callback?.onFail(ErrorUtils.inboxError(ErrorCode.INBOX_GENERAL_ERROR.errorId, e.localizedMessage))
        }
    }

    /**
     * Sets every sending id in the list to one status with a single request. The response body is
     * ignored, so the caller learns only of success or the error. On a 401 the token is refreshed
     * and the same request is resent once, and a failure of that second attempt is passed on
     * without another refresh.
     */
    fun massiveEditNotifications(context: Context, arrayListSendingIds: ArrayList<Int>, status: InboxStatus, callback: InboxBaseCallback?) {
        try {
            val externalId = PreferenceUtils.getExternalId(context)
            val registrationToken = PreferenceUtils.getDeviceId(context)

            if (externalId != null && registrationToken != null) {

                val request = InboxPushRequest(context)
                request.setSendingIds(arrayListSendingIds)
                request.setStatus(status.status)

                InboxClient().putInboxPush(request, object : BaseCallback(){
                    override fun onSuccess(json: JSONObject?) {
                        callback?.onSuccess()
                    }

                    override fun onFail(error: Error) {
                        if (error.errorCode.errorId == 401) {

                            generateAuthToken(context, object : InboxAuthenticationCallback(context) {
                                override fun onSuccess(token: String) {
                                    PreferenceUtils.setAuthToken(context, token)

                                    InboxClient().putInboxPush(request, object : BaseCallback(){
                                        override fun onSuccess(json: JSONObject?) {
                                            callback?.onSuccess()
                                        }

                                        override fun onFail(error: Error) {
                                            callback?.onFail(error)
                                        }
                                    })
                                }

                                override fun onError(error: Error) {
                                    callback?.onFail(error)
                                }

                            })
                        } else {
                            callback?.onFail(error)
                        }

                    }
                })


            } else {
                callback?.onFail(ErrorUtils.inboxError(ErrorCode.INBOX_GET_ERROR.errorId, "External Id not registered"))
            }
        } catch (e: Exception) {
            callback?.onFail(ErrorUtils.inboxError(ErrorCode.INBOX_GENERAL_ERROR.errorId, e.localizedMessage))
        }
    }

    /**
     * Fetches one notification by sending id and, before passing it on, marks it read when it was
     * sent before this instance's lastAccess. A null notification, sentAt or lastAccess leaves
     * isRead unchanged, and this method only ever sets the flag to true.
     */
    fun getInfoFromNotification(context: Context, sendingId: Int, callback: InboxNotificationsCallback?) {
        try {
            val externalId = PreferenceUtils.getExternalId(context)
            val registrationToken = PreferenceUtils.getDeviceId(context)

            if (externalId != null && registrationToken != null) {

                val request = InboxPushRequest(context)
                request.setSendingId(sendingId)


                InboxClient().getInboxPushWithSendingId(request, object : InboxNotificationsCallback(context){
                    override fun onSuccess(inboxNotification: InboxNotification?) {

                        try {
                            if (inboxNotification != null && inboxNotification.sentAt != null && lastAccess != null) {
                                // This is a lexicographic String comparison, so it orders by time
                                // only when sentAt and lastAccess share one fixed-width timestamp
                                // format. A negative result means sentAt sorts first.
                                if (inboxNotification.sentAt!!.compareTo(lastAccess!!) < 0) {
                                    inboxNotification.isRead = true
                                }
                            }
                            callback?.onSuccess(inboxNotification)
                        } catch (e: Exception) {
                            callback?.onFail(ErrorUtils.inboxError(ErrorCode.INBOX_GENERAL_ERROR.errorId, e.localizedMessage))
                        }
                    }

                    override fun onError(error: Error) {
                        // Same single-retry refresh as the other methods, and the retry repeats
                        // the read-marking step on its result.
                        if (error.errorCode.errorId == 401) {

                            generateAuthToken(context, object : InboxAuthenticationCallback(context) {
                                override fun onSuccess(token: String) {
                                    PreferenceUtils.setAuthToken(context, token)
                                    InboxClient().getInboxPushWithSendingId(request, object : InboxNotificationsCallback(context){
                                        override fun onSuccess(inboxNotification: InboxNotification?) {

                                            try {
                                                if (inboxNotification != null && inboxNotification.sentAt != null && lastAccess != null) {
                                                    if (inboxNotification.sentAt!!.compareTo(lastAccess!!) < 0) {
                                                        inboxNotification.isRead = true
                                                    }
                                                }
                                                callback?.onSuccess(inboxNotification)
                                            } catch (e: Exception) {
                                                callback?.onFail(ErrorUtils.inboxError(ErrorCode.INBOX_GENERAL_ERROR.errorId, e.localizedMessage))
                                            }
                                        }

                                        override fun onError(error: Error) {
                                            callback?.onFail(error)
                                        }
                                    })
                                }

                                override fun onError(error: Error) {
                                    callback?.onFail(error)
                                }

                            })
                        } else {
                            callback?.onFail(error)
                        }

                    }
                })

            } else {
                callback?.onFail(ErrorUtils.inboxError(ErrorCode.INBOX_GET_ERROR.errorId, "External Id not registered"))
            }
        } catch (e: Exception) {
            callback?.onFail(ErrorUtils.inboxError(ErrorCode.INBOX_GENERAL_ERROR.errorId, e.localizedMessage))
        }
    }

    /**
     * Sends the new status for one sending id. The returned notification goes to the caller after
     * the same read-marking against lastAccess that getInfoFromNotification uses.
     */
    fun modifyStatusFromNotification(context: Context, sendingId: Int, status: InboxStatus, callback: InboxNotificationsCallback?) {
        try {
            val externalId = PreferenceUtils.getExternalId(context)
            val registrationToken = PreferenceUtils.getDeviceId(context)

            if (externalId != null && registrationToken != null) {

                val request = InboxPushRequest(context)
                request.setSendingId(sendingId)
                request.setStatus(status.status)

                InboxClient().putInboxPushWithSendingId(request, object : InboxNotificationsCallback(context){
                    override fun onSuccess(inboxNotification: InboxNotification?) {
                        try {
                            // lastAccess belongs to this instance, so the read flag depends on
                            // which Inbox object the call is made on.
                            if (inboxNotification != null && inboxNotification.sentAt != null && lastAccess != null) {
                                if (inboxNotification.sentAt!!.compareTo(lastAccess!!) < 0) {
                                    inboxNotification.isRead = true
                                }
                            }
                            callback?.onSuccess(inboxNotification)
                        } catch (e: Exception) {
                            callback?.onFail(ErrorUtils.inboxError(ErrorCode.INBOX_GENERAL_ERROR.errorId, e.localizedMessage))
                        }
                    }

                    override fun onError(error: Error) {
                        // A 401 leads to one token refresh and a resend of the same status update;
                        // any later error goes straight to the caller.
                        if (error.errorCode.errorId == 401) {

                            generateAuthToken(context, object : InboxAuthenticationCallback(context) {
                                override fun onSuccess(token: String) {
                                    PreferenceUtils.setAuthToken(context, token)

                                    InboxClient().putInboxPushWithSendingId(request, object : InboxNotificationsCallback(context){
                                        override fun onSuccess(inboxNotification: InboxNotification?) {
                                            try {
                                                if (inboxNotification != null && inboxNotification.sentAt != null && lastAccess != null) {
                                                    if (inboxNotification.sentAt!!.compareTo(lastAccess!!) < 0) {
                                                        inboxNotification.isRead = true
                                                    }
                                                }
                                                callback?.onSuccess(inboxNotification)
                                            } catch (e: Exception) {
                                                callback?.onFail(ErrorUtils.inboxError(ErrorCode.INBOX_GENERAL_ERROR.errorId, e.localizedMessage))
                                            }
                                        }

                                        override fun onError(error: Error) {
                                            callback?.onFail(error)
                                        }
                                    })
                                }

                                override fun onError(error: Error) {
                                    callback?.onFail(error)
                                }

                            })
                        } else {
                            callback?.onFail(error)
                        }
                    }
                })
            } else {
                callback?.onFail(ErrorUtils.inboxError(ErrorCode.INBOX_GET_ERROR.errorId, "External Id not registered"))
            }
        } catch (e: Exception) {
            callback?.onFail(ErrorUtils.inboxError(ErrorCode.INBOX_GENERAL_ERROR.errorId, e.localizedMessage))
        }
    }


    /**
     * State here is shared by every Inbox instance in the process.
     */
    companion object {
        /**
         * Filters saved by getInbox and read by getNextPage. getInbox overwrites them only when it
         * gets a non-null value, so passing null later keeps the earlier filter instead of
         * clearing it.
         */
        private var myDateFrom: String? = null
        private var myDateTo: String? = null
        private var myStatusList: Array<InboxStatus>? = null

        /**
         * Requests a new auth token. A context that implements InboxAuthListener supplies its
         * authConfig as the request body; any other context sends an empty JSON object. The result
         * goes straight to the given callback. Every caller in this class then saves the token
         * itself through PreferenceUtils.setAuthToken.
         */
        fun generateAuthToken(context: Context, callback: InboxAuthenticationCallback?) {
            try {
                val emptyJson = JSONObject()
                val json = (if (context is InboxAuthListener) context.authConfig else emptyJson)

                val request = InboxAuthenticationRequest(context)
                request.json = json
                InboxClient().postInboxAuth(request, callback)

            } catch (e: Exception) {
                callback?.onError(ErrorUtils.inboxError(ErrorCode.INBOX_GENERAL_ERROR.errorId, e.localizedMessage))
            }
        }

        /**
         * Reads the inbox counters. Both stored ids are needed, or the call fails with
         * INBOX_GET_ERROR. After a 401 and a successful token refresh, the caller's callback is
         * given to the client directly for the retry, so this method adds no handling of its own
         * to that attempt.
         */
        fun getMessagesCount(context: Context, callback: InboxCountersCallback?) {
            try {
                val externalId = PreferenceUtils.getExternalId(context)
                val registrationToken = PreferenceUtils.getDeviceId(context)

                if (externalId != null && registrationToken != null) {

                    val request = InboxCountersRequest(context)

                    InboxClient().getInboxCounter(request, object : InboxCountersCallback(context){
                        override fun onSuccess(inboxCounters: InboxCounters?) {
                            callback?.onSuccess(inboxCounters)
                        }

                        override fun onError(error: Error) {
                            if (error.errorCode.errorId == 401) {

                                generateAuthToken(context, object : InboxAuthenticationCallback(context) {
                                    override fun onSuccess(token: String) {
                                        PreferenceUtils.setAuthToken(context, token)
                                        InboxClient().getInboxCounter(request, callback)
                                    }

                                    override fun onError(error: Error) {
                                        callback?.onFail(error)
                                    }

                                })
                            } else {
                                callback?.onFail(error)
                            }
                        }
                    })
                } else {
                    callback?.onFail(ErrorUtils.inboxError(ErrorCode.INBOX_GET_ERROR.errorId, "External Id not registered"))
                }
            } catch (e: Exception) {
                callback?.onError(ErrorUtils.inboxError(ErrorCode.INBOX_GENERAL_ERROR.errorId, e.localizedMessage))
            }
        }

        /**
         * Shorthand for page 0 with no page size, date range or status filter on the request.
         * Because those arguments are null, the saved companion filters stay as they were.
         */
        fun getInbox(context: Context, callback: InboxCallback?) {
            getInbox(context, 0, null, null, null, null, callback)
        }

        /**
         * Loads one inbox page. Each null argument leaves the matching request field unset.
         * Non-null dates and a non-null status list are also saved in the companion for later
         * getNextPage calls.
         */
        fun getInbox(context: Context, page: Int?, pageSize: Int?, dateFrom: String?, dateTo: String?, statusList: Array<InboxStatus>?, callback: InboxCallback?) {
            try {
                // In webhook auth mode, a context that does not implement InboxAuthListener is
                // rejected, since generateAuthToken takes its authConfig from that interface. The
                // exception is caught below and reported through callback.onError.
                if (PreferenceUtils.getInboxAuthMode(context) == InboxAuthMode.WEBHOOK.mode && context !is InboxAuthListener) {
                    throw RuntimeException("$context must implement InboxAuthListener")
                }

                val externalId = PreferenceUtils.getExternalId(context)
                val registrationToken = PreferenceUtils.getDeviceId(context)

                if (externalId != null && registrationToken != null) {

                    val request = InboxPushRequest(context)
                    page?.let {
                        request.setPage(page)
                    }
                    pageSize?.let {
                        request.setPageSize(pageSize)
                    }
                    dateFrom?.let {
                        request.setDateFrom(dateFrom)
                        myDateFrom = dateFrom
                    }
                    dateTo?.let {
                        request.setDateTo(dateTo)
                        myDateTo = dateTo
                    }
                    statusList?.let {
                        request.setAllStatus(statusList)
                        myStatusList = statusList
                    }

                    InboxClient().getInbox(request, object : InboxCallback(context){
                        override fun onSuccess(inbox: Inbox) {
                            // An empty inbox, with count 0, is reported as a failure with
                            // INBOX_GET_PAGE_ERROR instead of as a success with no items.
                            if (inbox.count != 0) {
                                callback?.onSuccess(inbox)
                            } else {
                                callback?.onFail(ErrorUtils.inboxError(ErrorCode.INBOX_GET_PAGE_ERROR.errorId, "There are no messages on Inbox"))
                            }
                        }

                        override fun onError(error: Error) {
                            // After a 401 the token is refreshed and the request is resent with
                            // the caller's callback given to the client directly, so the count
                            // check above is not applied to the retried response.
                            if (error.errorCode.errorId == 401) {

                                generateAuthToken(context, object : InboxAuthenticationCallback(context) {
                                    override fun onSuccess(token: String) {
                                        PreferenceUtils.setAuthToken(context, token)

                                        InboxClient().getInbox(request, callback)
                                    }

                                    override fun onError(error: Error) {
                                        callback?.onFail(error)
                                    }
                                })
                            } else {
                                callback?.onFail(error)
                            }
                        }
                    })

                } else {
                    callback?.onFail(ErrorUtils.inboxError(ErrorCode.INBOX_GET_ERROR.errorId, "External Id not registered"))
                }
            } catch (e: Exception) {
                // Exceptions, including the one from the webhook check above, reach the caller
                // through onError rather than onFail.
                callback?.onError(ErrorUtils.inboxError(ErrorCode.INBOX_GENERAL_ERROR.errorId, e.localizedMessage))
            }

        }

    }
}
