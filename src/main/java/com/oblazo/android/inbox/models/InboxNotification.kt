/*
 * Builds one inbox notification from a JSON object: known fields are copied in, the nested message
 * becomes a Push after the app key is added to it, and isRead comes from comparing sentAt with the
 * lastAccess passed in. A null obj leaves every field at its default, and a non-object obj fails
 * the cast.
 */
package com.oblazo.android.inbox.models

import android.content.Context

import com.oblazo.commons.models.Push
import com.oblazo.commons.utils.PreferenceUtils

import org.json.JSONException
import org.json.JSONObject

class InboxNotification @Throws(JSONException::class) constructor(context: Context, obj: Any?, lastAccess: String?) {

    companion object {
        val NOTIFICATIONS = "notifications"
    }


    private val ID = "id"
    private val EXTERNALID = "externalId"
    private val SENTAT = "sentAt"
    private val STATUS = "status"
    private val SENDINGID = "sendingId"
    private val CAMPAIGNID = "campaignId"
    private val MESSAGE = "message"
    private val REPLACEMENTS = "replacements"

    var id = ""
    private var externalId = ""
    var sentAt: String? = null
    var status: String? = null
    var sendingId = 0
    var campaignId = 0
    var message: Push? = null
    var isRead= false
    init {
        obj?.let {
            val json = obj as JSONObject

            if (json.has(ID)) {
                id= json.getString(ID)
            }
            if (json.has(EXTERNALID)) {
                externalId= json.getString(EXTERNALID)
            }
            if (json.has(SENTAT)) {
                sentAt= json.getString(SENTAT)
            }
            if (json.has(STATUS)) {
                // Only the three InboxStatus values are kept, and any other status string leaves
                // status null. For example, "unknown" gives null.
                when (json.getString(STATUS)) {
                    InboxStatus.SENT.status -> status= InboxStatus.SENT.status
                    InboxStatus.CLICK.status -> status= InboxStatus.CLICK.status
                    InboxStatus.DELETED.status -> status= InboxStatus.DELETED.status
                }
            }
            // sendingId and campaignId stay 0 when their keys are absent.
            if (json.has(SENDINGID)) {
                sendingId= json.getInt(SENDINGID)
            }
            if (json.has(CAMPAIGNID)) {
                campaignId= json.getInt(CAMPAIGNID)
            }
            if (json.has(MESSAGE)) {
                // put changes the nested object inside the caller's json, and it replaces any
                // appKey the message already had.
                val jsonObject = json.getJSONObject(MESSAGE)
                jsonObject.put("appKey", PreferenceUtils.getAppKey(context))
                message= Push(jsonObject)
            }
            // isRead needs both sentAt and lastAccess, and if either is null it stays false.
            sentAt?.let {
                lastAccess?.let {
                    // This is a plain string comparison, so isRead is only right when both values
                    // share one fixed-width format. For example, "9" compares greater than "10".
                    // Equal values leave isRead false.
                    if (sentAt!!.compareTo(lastAccess) < 0) {
                        isRead= true
                    }
                }
            }
        }
    }
}
