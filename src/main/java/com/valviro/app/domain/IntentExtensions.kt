/*
 * Reads a string extra from the given intent, returning an empty string when the key is absent.
 */
package com.valviro.app.domain

import android.content.Intent

fun Intent.getStringExtra(intent: Intent, extra: String): String? {
    return if (intent.hasExtra(extra)) {
        intent.getStringExtra(extra)
    } else {
        ""
    }
}
