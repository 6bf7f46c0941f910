/*
 * Models a push notification action button (id, label text and action) and parses a JSON array of
 * them into a list with Gson.
 */
package io.emma.android.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

import io.emma.android.utils.EMMALog

internal class EMMAPushActionButton(
        @SerializedName("id") val id: String,
        @SerializedName("text") val text: String,
        @SerializedName("act") val action: String) {

    companion object {
        /**
         * Parse the list of actions from its raw JSON string.
         *
         * @param actionButtons The raw String with the action list.
         */
        @JvmStatic
        fun parse(actionButtons: String?): List<EMMAPushActionButton> {
            // Starts empty, so a null input or a parse failure both return an empty list, and
            // failures are logged rather than thrown.
            var actionList: List<EMMAPushActionButton> = emptyList()
            try {
                actionButtons?.let {
                    val gson = Gson()
                    // The anonymous TypeToken subclass keeps the generic element type that Gson
                    // needs to build a typed list.
                    val listType = object : TypeToken<List<EMMAPushActionButton>>() {}.type
                    actionList = gson.fromJson(it, listType)
                }
            } catch (e: Exception) {
                EMMALog.e(e)
            }
            return actionList
        }
    }
}
