/*
 * Callback type passed to Dismissible.dismiss, with one no-argument method.
 */
package com.valviro.app.ui.animations;

public interface Dismissible$OnDismissedListener {
    void onDismissed();
}
