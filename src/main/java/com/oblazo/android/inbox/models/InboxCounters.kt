/*
 * Parses an inbox counters object: click, sent and deleted are read as ints, and the unread object
 * is parsed into the inner Unread class. Each absent key keeps its default of 0 or null, and a
 * value of the wrong type throws JSONException.
 */
package com.oblazo.android.inbox.models

import org.json.JSONException
import org.json.JSONObject

class InboxCounters @Throws(JSONException::class) constructor(json: JSONObject) {
    private val CLICK = "click"
    private val SENT = "sent"
    private val DELETED = "deleted"
    private val UNREAD = "unread"
    var click = 0
    var sent = 0
    var deleted = 0
    var unread: Unread? = null
        private set

    /**
     * Takes Any and casts it to JSONObject, so any other value throws ClassCastException. An
     * absent count stays null, unlike the outer counters, which default to 0.
     */
    inner class Unread @Throws(JSONException::class) constructor(obj: Any) {
        private val COUNT = "count"
        private val LAST_ACCESS = "lastAccess"
        var count: Int? = null
            private set
        var lastAccess: String? = null

        init {
            val jsonObject = obj as JSONObject
            if (jsonObject.has(COUNT)) {
                count = jsonObject.getInt(COUNT)
            }

            if (jsonObject.has(LAST_ACCESS)) {
                lastAccess = jsonObject.getString(LAST_ACCESS)
            }
        }
    }

    init {
        if (json.has(CLICK)) {
            click= json.getInt(CLICK)
        }
        if (json.has(SENT)) {
            sent= json.getInt(SENT)
        }
        if (json.has(DELETED)) {
            deleted= json.getInt(DELETED)
        }
        if (json.has(UNREAD)) {
            // getJSONObject throws JSONException if unread is present but not an object.
            val jsonObject = json.getJSONObject(UNREAD)
            unread= Unread(jsonObject)
        }
    }
}
