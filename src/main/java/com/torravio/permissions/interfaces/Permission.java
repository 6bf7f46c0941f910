/*
 * Describes one permission as int values for the rationale title and message, denial and
 * settings-denial feedback, a retry count, and the Android permission string.
 */
package com.torravio.permissions.interfaces;

public interface Permission {
    int getPermissionRationaleTitle();

    int getPermissionRationaleMessage();

    int getPermissionDeniedFeedback();
    int getPermissionSettingsDeniedFeedback();

    int getNumRetry();

    String getAndroidPermissionStringType();
}
