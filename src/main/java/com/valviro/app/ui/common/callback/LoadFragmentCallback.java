/*
 * Callback with one hook that asks the implementer to load its data.
 */
package com.valviro.app.ui.common.callback;

public interface LoadFragmentCallback {
    void loadData();
}
