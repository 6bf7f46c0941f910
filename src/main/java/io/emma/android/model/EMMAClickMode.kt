/*
 * Describes how a click on a message is recognised: a raw type string read from the JSON key
 * "type", plus an optional call-to-action URL. The type property maps the string to a Type on
 * every read, and any unrecognised string falls back to TAP.
 */
package io.emma.android.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

class EMMAClickMode(@SerializedName("type") val rawType: String, val ctaUrl: String?) : Serializable {

    val type: Type
        get() {
            val type = Type.stringToEnum(this.rawType).name
            return try {
                java.lang.Enum.valueOf(Type::class.java, type)
            } catch (exception: Exception) {
                Type.TAP
            }
        }

    companion object {
        @JvmStatic
        fun getDefault(): EMMAClickMode {
            return EMMAClickMode("tap", null)
        }
    }

    enum class Type {
        TAP,
        DEEPLINK,
        CUSTOM_URL,
        CHANGE_URL;

        companion object {
            /**
             * Matching is exact and case-sensitive, so "DeepLink" yields TAP.
             */
            fun stringToEnum(value: String): Type {
                return when (value) {
                    "deeplink" -> DEEPLINK
                    "customUrl" -> CUSTOM_URL
                    "changeUrl" -> CHANGE_URL
                    else -> TAP
                }
            }
        }
    }
}
