/*
 * Callbacks that signal configuration is ready, or is unavailable in one of two variants.
 */
package com.torravio.valviro.core.domain.listeners;

public interface ConfigListener {
    void onConfigReady();

    void onConfigNotAvailable();

    void onConfigNotAvailableConfigObjectFromPreviousConnection();
}
