package com.oblazo.android.inbox.callbacks

import com.oblazo.commons.models.Error

/**
 * Callback for inbox requests that return no data, such as the massive status edit.
 */
interface InboxBaseCallback {

    /**
     * Callback executed when the request succeeded.
     */
    fun onSuccess()

    /**
     * Callback executed when the request fails.
     * @param error Error produced.
     */
    fun onFail(error: Error)
}
