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

    private static final String[] URLS = {"oblazo.urlDeviceApi", "oblazo.urlInAppApi", "oblazo.urlInboxApi"};

    protected Context context;
    private String[] urls;
    protected PushStubServer server;

    @Before
    public void startServer() throws Exception {
        context = RuntimeEnvironment.getApplication();
        server = new PushStubServer(new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/stubserver/push/push-data.json")), "UTF-8")), 0);
        urls = new String[]{System.getProperty(URLS[0]), System.getProperty(URLS[1]), System.getProperty(URLS[2])};
        System.setProperty(URLS[0], server.deviceApiUrl());
        System.setProperty(URLS[1], server.inAppApiUrl());
        System.setProperty(URLS[2], server.inboxApiUrl());
        PreferenceUtils.setExecutorType(context, ExecutorType.EXECUTOR_RUNNABLE);
        // the SDK's settings (app key, base URLs), stored as init stores them first
        new Configuration$Builder(APP_KEY, "sender").build().updateConfiguration(context);
    }

    @After
    public void stopServer() {
        server.stop();
        for (int i = 0; i < URLS.length; i++) {
            if (urls[i] == null) {
                System.clearProperty(URLS[i]);
            } else {
                System.setProperty(URLS[i], urls[i]);
            }
        }
    }

    /** Registers a new device, as init does for a first start. */
    protected String registerDevice() {
        Client.postDevice(new DeviceRequest(context), null);
        return PreferenceUtils.getDeviceId(context);
    }
}
