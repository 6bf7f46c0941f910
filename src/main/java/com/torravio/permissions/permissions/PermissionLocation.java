/*
 * Describes the location permission for the checker. It supplies the location rationale and
 * feedback string resources, and the coarse or fine Android permission of the group constant
 * passed in.
 */
package com.torravio.permissions.permissions;

import android.app.Activity;

import com.torravio.permissions.R;
import com.torravio.permissions.groups.PermissionGroupLocation;
import com.torravio.permissions.interfaces.Permission;

/**
 * The location permission asked for with the group's Android permission, once (no retry).
 */
public class PermissionLocation implements Permission {

    private final PermissionGroupLocation group;

    public PermissionLocation(Activity activity, PermissionGroupLocation group) {
        this.group = group;
    }

    @Override public int getPermissionRationaleTitle() {
        return R.string.ggg_location_permission_rationale_title;
    }

    @Override public int getPermissionRationaleMessage() {
        return R.string.ggg_location_permission_rationale_message;
    }

    @Override public int getPermissionDeniedFeedback() {
        return R.string.ggg_location_permission_denied_feedback;
    }

    @Override public int getPermissionSettingsDeniedFeedback() {
        return R.string.ggg_location_permission_settings_denied_feedback;
    }

    /**
     * AbstractPermissionListener retries only while its count is below this value, so with 0 a
     * denial that is not permanent shows the denied feedback at once.
     */
    @Override public int getNumRetry() {
        return 0;
    }

    @Override public String getAndroidPermissionStringType() {
        return group.getAndroidPermission();
    }
}
