/*
 * Contract with a single dismiss method that takes an OnDismissedListener callback.
 */
package com.valviro.app.ui.animations;

public interface Dismissible {

    void dismiss(Dismissible$OnDismissedListener listener);
}
