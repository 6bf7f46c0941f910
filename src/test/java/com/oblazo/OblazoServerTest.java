package com.oblazo;

import android.content.Context;

import com.oblazo.android.Configuration$Builder;
import com.oblazo.android.api.Client;
import com.oblazo.android.api.requests.DeviceRequest;
import com.oblazo.commons.models.ExecutorType;
import com.oblazo.commons.utils.PreferenceUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;

import stubserver.push.PushStubServer;

/**
 * Base of the push SDK tests: the stand-in servers on 127.0.0.1 seeded from push-data.json, the
 * SDK's base URLs pointed at them, and requests run on the calling thread (executor type).
 */
public abstract class OblazoServerTest {

    protected static final String APP_KEY = "YOUR_OBLAZO_APP_KEY";

    protected Context context;
    protected PushStubServer server;

    @Before
    public void startServer() throws Exception {
        context = RuntimeEnvironment.getApplication();
        server = new PushStubServer(new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/stubserver/push/push-data.json")), "UTF-8")), 0);
        System.setProperty("oblazo.urlDeviceApi", server.deviceApiUrl());
        System.setProperty("oblazo.urlInAppApi", server.inAppApiUrl());
        System.setProperty("oblazo.urlInboxApi", server.inboxApiUrl());
        PreferenceUtils.setExecutorType(context, ExecutorType.EXECUTOR_RUNNABLE);
        // the SDK's settings (app key, base URLs), stored as init stores them first
        new Configuration$Builder(APP_KEY, "sender").build().updateConfiguration(context);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Registers a new device, as init does for a first start. */
    protected String registerDevice() {
        Client.postDevice(new DeviceRequest(context), null);
        return PreferenceUtils.getDeviceId(context);
    }
}
