package com.torravio.valviro.core.domain.listeners;

/**
 * Outcome callbacks for a version check: newer version required, up to date, or outdated.
 */
public interface CheckVersionListener {
    void outdatedNewVersionDetected(String newVersion, String linkToUpdate, int minVersionNumberRequired, String servicesError, int serviceErrorCode);

    void versionNoOutDatedVersionDetected();

    void versionOutdatedDetected(String newVersion);
}
