/*
 * Describes the camera permission for the checker. It supplies the rationale and feedback string
 * resources to show and the Android permission taken from the chosen group.
 */
package com.torravio.permissions.permissions;

import android.app.Activity;

import com.torravio.permissions.R;
import com.torravio.permissions.groups.PermissionGroupCamera;
import com.torravio.permissions.interfaces.Permission;

/**
 * The camera permission asked for with the group's Android permission, once (no retry).
 */
public class PermissionCamera implements Permission {

    private final PermissionGroupCamera group;

    public PermissionCamera(Activity activity, PermissionGroupCamera group) {
        this.group = group;
    }

    @Override public int getPermissionRationaleTitle() {
        return R.string.ggg_camera_permission_rationale_title;
    }

    @Override public int getPermissionRationaleMessage() {
        return R.string.ggg_camera_permission_rationale_message;
    }

    @Override public int getPermissionDeniedFeedback() {
        return R.string.ggg_camera_permission_denied_feedback;
    }

    @Override public int getPermissionSettingsDeniedFeedback() {
        return R.string.ggg_camera_permission_settings_denied_feedback;
    }

    /**
     * AbstractPermissionListener asks again only while its retries are below this number, so 0
     * sends a plain denial straight to the denied feedback.
     */
    @Override public int getNumRetry() {
        return 0;
    }

    @Override public String getAndroidPermissionStringType() {
        return group.getAndroidPermission();
    }
}
