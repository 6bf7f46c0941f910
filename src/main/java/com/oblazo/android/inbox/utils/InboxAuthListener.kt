package com.oblazo.android.inbox.utils

import org.json.JSONObject

/**
 * Inbox listener that returns the auth configuration
 */
interface InboxAuthListener {
    /**
     * Implementers supply the auth configuration as a JSONObject for the inbox to read.
     */
    val authConfig: JSONObject
}
