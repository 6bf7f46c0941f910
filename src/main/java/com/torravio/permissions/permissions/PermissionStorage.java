/*
 * Describes the storage permission for the checker. It supplies the storage rationale and feedback
 * string resources, and the Android permission of the storage group constant passed in.
 */
package com.torravio.permissions.permissions;

import android.app.Activity;

import com.torravio.permissions.R;
import com.torravio.permissions.groups.PermissionGroupStorage;
import com.torravio.permissions.interfaces.Permission;

/**
 * The storage permission asked for with the group's Android permission, once (no retry).
 */
public class PermissionStorage implements Permission {

    private final PermissionGroupStorage group;

    public PermissionStorage(Activity activity, PermissionGroupStorage group) {
        this.group = group;
    }

    @Override public int getPermissionRationaleTitle() {
        return R.string.ggg_storage_permission_rationale_title;
    }

    @Override public int getPermissionRationaleMessage() {
        return R.string.ggg_storage_permission_rationale_message;
    }

    @Override public int getPermissionDeniedFeedback() {
        return R.string.ggg_storage_permission_denied_feedback;
    }

    @Override public int getPermissionSettingsDeniedFeedback() {
        return R.string.ggg_storage_permission_settings_denied_feedback;
    }

    /**
     * AbstractPermissionListener asks again only while its retries are below this value, so 0
     * means a plain denial ends with the denied feedback toast and no second ask.
     */
    @Override public int getNumRetry() {
        return 0;
    }

    @Override public String getAndroidPermissionStringType() {
        return group.getAndroidPermission();
    }
}
