/*
 * Callbacks that signal whether tutorial content is ready or unavailable.
 */
package com.torravio.valviro.core.domain.listeners;

public interface TutorialListener {
    void onTutorialReady();
    void onTutorialNotAvailable();
}
