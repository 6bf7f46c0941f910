/*
 * Runs the push SDK's init against the stub server set up by the base class. Each InitCallBack
 * event is recorded as a string in calls, in the order it fires, and the assertions read that
 * order. The tests cover a first start, which registers the device and then initialises, and a
 * restart, which only initialises. They also check that a stale stored token is replaced and that
 * an unknown app key yields a single error with no stored device id.
 */
package com.oblazo.android;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;
import com.oblazo.OblazoServerTest;
import com.oblazo.android.callbacks.InitCallBack;
import com.oblazo.android.models.Device;
import com.oblazo.android.models.Permission;
import com.oblazo.commons.utils.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OblazoInitTest extends OblazoServerTest {

    /**
     * JUnit creates a new test instance per test method, so each test starts with an empty log.
     */
    private final List<String> calls = new ArrayList<>();

    private InitCallBack callBack() {
        return new InitCallBack(context) {
            @Override
            public void onOblazoInitialized(Permission[] permissions, Device device) {
                // Assumes that at least two permissions are reported; only the first two are
                // logged.
                calls.add("initialized " + device.getDeviceId() + " " + permissions[0] + ", " + permissions[1]);
            }

            @Override
            public void onNewUserRegistered(Device device) {
                calls.add("registered " + device.getDeviceId());
            }

            @Override
            public void onErrorInitialized(String message) {
                calls.add("error " + message);
            }
        };
    }

    /**
     * On a first start the device is stored on the server, and the registration callback fires
     * before the initialisation callback.
     */
    @Test
    public void initRegistersTheDeviceWithItsTokenThenUpdatesIt() throws Exception {
        Oblazo.init(context, APP_KEY, "sender", callBack());

        String deviceId = PreferenceUtils.getDeviceId(context);
        assertNotNull(server.device(deviceId));
        assertEquals("registered " + deviceId, calls.get(0));
        // Only the prefix is asserted, so the permission values themselves are not pinned.
        assertTrue(calls.get(1).startsWith("initialized " + deviceId + " push permission: "));
        // the push token goes to the new device, and the app hears of it
        String token = FirebaseInstanceId.getInstance().getToken();
        assertEquals(token, server.device(deviceId).getString("pushToken"));
        Intent broadcast = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(context.getPackageName() + ".action.REGISTER_PUSH_TOKEN", broadcast.getAction());
        // application settings stored, night sync and log rotation scheduled
        assertTrue(PreferenceUtils.getInappEnabled(context));
        // Two alarms are expected: the night sync and the log rotation.
        assertEquals(2, shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().size());

        // A second init with the device already stored must fire just one initialisation callback,
        // with no new registration.
        calls.clear();
        Oblazo.init(context, APP_KEY, "sender", callBack());
        assertEquals(1, calls.size());
        assertTrue(calls.get(0).startsWith("initialized " + deviceId));
    }

    @Test
    public void initRegistersATokenThatChangedSinceItWasStored() {
        // Seeds a stored token that differs from the current one, so init must notice the change.
        PreferenceUtils.setPushToken(context, "token-old");

        Oblazo.init(context, APP_KEY, "sender", callBack());

        String deviceId = PreferenceUtils.getDeviceId(context);
        // optString yields an empty string instead of throwing when the token is absent, so a
        // missing token fails the equality check.
        assertEquals(FirebaseInstanceId.getInstance().getToken(), server.device(deviceId).optString("pushToken"));
    }

    @Test
    public void initWithAnUnknownAppKeyFails() {
        // The stub server does not know this key, so init must report exactly one error.
        Oblazo.init(context, "OTHER_KEY", "sender", callBack());

        assertEquals(1, calls.size());
        assertTrue(calls.get(0).startsWith("error "));
        // A failed init leaves no device id in preferences.
        assertEquals(null, PreferenceUtils.getDeviceId(context));
    }
}
