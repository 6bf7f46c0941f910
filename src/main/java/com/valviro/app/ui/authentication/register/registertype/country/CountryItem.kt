/*
 * Serializable country entry holding an image resource id, a display name and a code.
 */
package com.valviro.app.ui.authentication.register.registertype.country

import java.io.Serializable

class CountryItem(
        val resourceId: Int,
        var name: String,
        var countryCode: String) : Serializable
