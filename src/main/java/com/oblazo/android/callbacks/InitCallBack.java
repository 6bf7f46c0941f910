package com.oblazo.android.callbacks;

import android.content.Context;

import com.oblazo.android.models.Device;
import com.oblazo.android.models.Permission;
import com.oblazo.commons.utils.Log;

/**
 * Init callback
 */
public class InitCallBack {

    private static final String TAG = "[IND]initCallBack";
    private Context context;

    /**
     * Instantiates a new Init call back.
     *
     * @param context the context
     */
    public InitCallBack(final Context context) {
        this.context = context;
    }

    /**
     * Error initialized InitCallBack.
     *
     * @param message the message
     */
    public void onErrorInitialized(final String message) {
        // Logs through the stored context; nothing else reacts to the error here.
        final Log l = new Log(TAG, context);
        l.e("ErrorInitialized: " + message).writeLog();
    }

    /**
     * On new user registered InitCallBack.
     *
     * @param device the user data
     */
    public void onNewUserRegistered(final Device device) {
        final Log l = new Log(TAG, context);
        // device must not be null, since its id is read.
        l.d("onNewUserRegistered: " + device.getDeviceId()).writeLog();
    }

    /**
     * On oblazo initialized InitCallBack.
     *
     * @param permissions the permissions
     * @param device      the device
     */
    public void onOblazoInitialized(final Permission[] permissions, final Device device) {
        // Nothing is logged without a context. Expects a non-null device and at least two
        // permissions, push at index 0 and location at 1, as Permission.getPermissions builds
        // them. A shorter array throws.
        if (context != null) {
            final Log l = new Log(TAG, context);
            l.d("Device: " + device.getDeviceId()).writeLog();
            l.d("" + permissions[0]).writeLog();
            l.d("" + permissions[1]).writeLog();
        }
    }
}
