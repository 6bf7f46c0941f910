/*
 * Rejects null, blank, literal "null" and under-eight-character device ids.
 */
package com.oblazo.commons.utils

object Validations {

    @JvmStatic
    fun isDeviceIdFormat(deviceId: String?): Boolean {
        return !deviceId.isNullOrBlank() && deviceId != "null" && deviceId.length >= 8
    }
}
