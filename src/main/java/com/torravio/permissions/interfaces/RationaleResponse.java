/*
 * Callback that lets a rationale prompt either resume or drop the pending permission request.
 */
package com.torravio.permissions.interfaces;

public interface RationaleResponse {
    void continuePermissionRequest();

    void cancelPermissionRequest();
}
