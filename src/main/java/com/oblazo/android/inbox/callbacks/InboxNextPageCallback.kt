package com.oblazo.android.inbox.callbacks

import com.oblazo.android.inbox.Inbox
import com.oblazo.android.inbox.models.InboxNotification
import com.oblazo.commons.models.Error

/**
 * Callback for the next page of the inbox.
 */
interface InboxNextPageCallback {

    /**
     * Callback executed when the next page was loaded.
     * @param inbox The inbox with every page loaded so far
     * @param newNotifications Only the notifications of the new page
     */
    fun onSuccess(inbox: Inbox, newNotifications: ArrayList<InboxNotification>?)

    /**
     * Callback executed when the request fails.
     * @param error Error produced.
     */
    fun onFail(error: Error)
}
