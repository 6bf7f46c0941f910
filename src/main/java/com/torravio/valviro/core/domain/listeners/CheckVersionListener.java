/*
 * Callbacks that report a version check's outcome: a newer version with dialog counters, no
 * outdated version, or an outdated version with a store URL.
 */
package com.torravio.valviro.core.domain.listeners;

public interface CheckVersionListener {
    void outdatedNewVersionDetected(String newVersion, String textToUpdate, int maxShowUpdateDialog, String appVersion, int countShowUpdateDialog);

    void versionNoOutDatedVersionDetected();

    void versionOutdatedDetected(String storeUrl);
}
