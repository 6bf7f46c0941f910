/*
 * Checks whether Google Play Services can be used on the device before a feature relies on it. On
 * a user-recoverable error it shows a toast and, unless turned off by the flag, the library's
 * resolution dialog. On any other failure it only logs. Both failure cases return false.
 */
package com.valviro.app.domain;

import android.app.Activity;
import android.util.Log;

import com.valviro.app.R;
import com.valviro.app.ui.utils.ToastManager;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import javax.inject.Inject;

public class PlayServicesAvailabilityChecker {

    /**
     * Request code handed to the error dialog; the resolution result returns to the activity under
     * this code.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    private static final String TAG = PlayServicesAvailabilityChecker.class.getSimpleName();
    private ToastManager toastManager;
    /**
     * Starts true. Callers can switch it off to keep the toast but skip the dialog.
     */
    private boolean showDialogFlag = true;

    @Inject
    public PlayServicesAvailabilityChecker(ToastManager toastManager) {
        this.toastManager = toastManager;
    }

    /**
     * Returns true only for SUCCESS. The activity argument is used both as the context for the
     * check and as the dialog's host.
     */
    public boolean checkPlayServices(Activity activity) {
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                toastManager.showToast(R.string.google_play_service_not_available);
                if (showDialogFlag) {
                    GooglePlayServicesUtil.getErrorDialog(resultCode, activity,
                            PLAY_SERVICES_RESOLUTION_REQUEST).show();
                }
            } else {
                Log.i(TAG, "This device is not supported.");
            }
            return false;
        }
        return true;
    }

    public boolean isShowDialogFlag() {
        return showDialogFlag;
    }

    public void setShowDialogFlag(boolean showDialogFlag) {
        this.showDialogFlag = showDialogFlag;
    }

}
