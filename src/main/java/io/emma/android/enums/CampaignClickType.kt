/*
 * Ties each campaign click type to its lowercase wire string: toString returns that string, and
 * fromString maps a string back to its constant, returning null for null or for any string that
 * matches none exactly.
 */
package io.emma.android.enums

enum class CampaignClickType (private val type: String) {
    TAP("tap"),
    DEEPLINK("deeplink"),
    CUSTOM_URL("custom_url"),
    CHANGE_URL("url_change");

    override fun toString(): String = type

    companion object {
        @JvmStatic
        fun fromString(clickType: String?): CampaignClickType? {
            clickType?.let {typeString ->
                return when (typeString) {
                    TAP.type -> TAP
                    DEEPLINK.type -> DEEPLINK
                    CUSTOM_URL.type -> CUSTOM_URL
                    CHANGE_URL.type -> CHANGE_URL
                    else -> null
                }
            }
            return null
        }
    }
}
