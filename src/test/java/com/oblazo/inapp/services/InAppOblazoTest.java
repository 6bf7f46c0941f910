/*
 * Loads an in-app banner into a WebView held by a live activity, checks the load callback and the
 * loaded URL, then taps the view and runs the statistics service to see the click reported to the
 * stub server. A second test asks for a tag with no campaign and expects a forbidden-request
 * error. Callback outcomes are collected as strings in results, so the assertions can follow
 * callbacks that arrive later.
 */
package com.oblazo.inapp.services;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebView;

import com.oblazo.OblazoServerTest;
import com.oblazo.commons.models.Error;
import com.oblazo.inapp.InAppOblazo;
import com.oblazo.inapp.callbacks.InAppCallback;
import com.oblazo.inapp.callbacks.ShowInAppCallback;
import com.oblazo.inapp.models.InApp;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InAppOblazoTest extends OblazoServerTest {

    /**
     * JUnit makes a new instance for each test, so this list starts empty in each one.
     */
    private final List<String> results = new ArrayList<>();

    @Test
    public void inAppIsFetchedDrawnAndItsTapReported() throws Exception {
        String deviceId = registerDevice();
        WebView webView = new WebView(context);
        // Set as the content of a set-up activity, so the WebView is attached and receives touch
        // events.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(webView);

        InAppOblazo.createInApp(context, webView, "home_banner", new ShowInAppCallback() {
            @Override
            public void onLoad(String code, WebView view) {
                results.add("load " + code);
            }

            @Override
            public void onFail(String code, WebView view, String message) {
                results.add("fail " + code + " " + message);
            }
        });
        // Idling the main looper runs the queued load work, after which onLoad must already have
        // been recorded.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("load home_banner", results.get(0));
        assertEquals("http://127.0.0.1/inapp/home_banner.html", shadowOf(webView).getLastLoadedUrl());

        // A down and an up at the same point and time form a tap at (1, 1).
        long now = SystemClock.uptimeMillis();
        webView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        webView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        // the app's start also asks Play services for the advertising id (an intent without a component)
        Intent statistic;
        // Skips started services without a component, as in the push tap test, to reach the
        // statistics service's intent.
        do statistic = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService(); while (statistic.getComponent() == null);
        // The in-app statistics service is built with that intent and its handler runs
        // synchronously, sending the click event.
        Robolectric.buildService(StatisticInAppService.class, statistic).create().get().onHandleIntent(statistic);

        JSONObject event = server.events().get(0);
        assertEquals("inApp", event.getString("type"));
        // inAppId 1 comes from the stub's campaign, and "content" is the clicked part reported for
        // a tap on the body.
        assertEquals(1, event.getJSONObject("body").getInt("inAppId"));
        assertEquals("content", event.getJSONObject("body").getString("clickedButton"));
        assertEquals(deviceId, event.getJSONObject("body").getString("deviceId"));
    }

    @Test
    public void aTagWithoutCampaignFails() {
        registerDevice();

        InAppOblazo.inAppGet(context, "no_such_tag", new InAppCallback(context) {
            @Override
            public void onSuccess(InApp inApp) {
                results.add("success " + inApp.getInAppId());
            }

            @Override
            public void onFail(Error error) {
                results.add(error.getErrorCode().name());
            }
        });

        // No looper idling comes before this read, so the error must arrive before inAppGet
        // returns.
        assertEquals("API_FORBIDDEN_REQUEST", results.get(0));
    }
}
