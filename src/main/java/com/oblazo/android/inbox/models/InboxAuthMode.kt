package com.oblazo.android.inbox.models

/**
 * Inbox authentication modes, as the application configuration names them.
 */
enum class InboxAuthMode(val mode: String) {
    NONE("none"),
    WEBHOOK("webhook")
}
