/*
 * Holds a short URL's id, domain and string parameter map.
 */
package io.emma.android.model.internal

internal class EMMAShortUrl(
        val id: String,
        val domain: String,
        val params: Map<String, String>
)
