/*
 * Checks ConfigChecker with an in-memory map as its preference store and a real Otto bus. A config
 * answer comes from calling getConfig and then posting a ConfigResponseEvent. The assertions read
 * the written values back through new preference objects on the same keys. The tutorial listener
 * and the version listener both append their outcomes to the shared calls list, so each test can
 * assert the whole order of outcomes at once. Robolectric's package manager reports the installed
 * version name as "2.0", which gives the version checks a fixed value to compare against.
 */
package com.torravio.valviro.core.domain;

import android.app.Application;

import com.torravio.valviro.core.data.preferences.BooleanPreference;
import com.torravio.valviro.core.data.preferences.IntArrayPreference;
import com.torravio.valviro.core.data.preferences.IntPreference;
import com.torravio.valviro.core.data.preferences.PreferencesWrapper;
import com.torravio.valviro.core.data.preferences.StringArrayPreference;
import com.torravio.valviro.core.data.preferences.StringMapPreference;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.domain.listeners.CheckVersionListener;
import com.torravio.valviro.core.domain.listeners.TutorialListener;
import com.torravio.valviro.core.interactors.ConfigInteractor;
import com.torravio.valviro.core.interactors.events.ConfigResponseEvent;
import com.torravio.valviro.core.server.requests.ConfigRequest;
import com.torravio.valviro.core.server.requests.GetStaticUrlsRequest;
import com.torravio.valviro.core.server.responses.ConfigResponse;
import com.torravio.valviro.core.server.responses.ErrorResponse;
import com.torravio.valviro.core.server.responses.GetStaticUrlsResponse;
import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The config the splash loads fills the preferences the screens read, and the versions in it
 * decide whether home forces or offers an update.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigCheckerTest {

  /**
   * Every preference built on the wrapper shares this map, so a preference object made later with
   * the same key sees what the checker wrote. The getters cast the stored Object, so reading a key
   * as a different type than it was written with throws ClassCastException.
   */
  private final Map<String, Object> store = new HashMap<>();
  private final PreferencesWrapper wrapper = new PreferencesWrapper() {
    @Override public boolean contains(String key) { return store.containsKey(key); }
    @Override public void remove(String key) { store.remove(key); }
    @Override public String getString(String key, String def) { return store.containsKey(key) ? (String) store.get(key) : def; }
    @Override public void putString(String key, String value) { store.put(key, value); }
    @Override public boolean getBoolean(String key, boolean def) { return store.containsKey(key) ? (Boolean) store.get(key) : def; }
    @Override public void putBoolean(String key, boolean value) { store.put(key, value); }
    @Override public int getInt(String key, int def) { return store.containsKey(key) ? (Integer) store.get(key) : def; }
    @Override public void putInt(String key, int value) { store.put(key, value); }
    @Override public long getLong(String key, long def) { return store.containsKey(key) ? (Long) store.get(key) : def; }
    @Override public void putLong(String key, long value) { store.put(key, value); }
  };
  /**
   * ThreadEnforcer.ANY lets the test thread post and register without Otto's main-thread check.
   */
  private final Bus bus = new Bus(ThreadEnforcer.ANY);
  private final List<String> calls = new ArrayList<>();
  private ConfigChecker checker;

  private StringPreference string(String key) {
    return new StringPreference(wrapper, key);
  }

  @Before public void setUp() {
    Application app = RuntimeEnvironment.getApplication();
    // "2.0" is the installed version: min "2.0" does not force an update, last "2.0.1" is newer
    // and is offered, and min "2.0.10" forces one.
    shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "2.0";
    // The second argument does nothing with the interactor it receives, so getConfig sends no
    // request, and the only answer the checker gets is the event that answer() posts.
    checker = new ConfigChecker(bus, interactor -> { }, new ConfigInteractor(bus,
        new ConfigRequest(null, bus), new GetStaticUrlsRequest(bus, null)), app, new Gson(),
        string("min"), string("store"), string("last"), string("text"),
        new IntPreference(wrapper, "max", 0), new IntPreference(wrapper, "count", 0),
        new StringMapPreference(wrapper, "home"), new StringMapPreference(wrapper, "cards"),
        new StringArrayPreference(wrapper, "sections"), string("fb"), string("tw"),
        string("callback"), string("terms"), string("termsGeneric"), string("categories"),
        string("tutorials"), new BooleanPreference(wrapper, "qr", false),
        new BooleanPreference(wrapper, "visa", false), new IntArrayPreference(wrapper, "amounts"),
        string("faqs"), string("visaUrl"), string("callCenter"));
    checker.setTutorialReadyListener(new TutorialListener() {
      @Override public void onTutorialReady() { calls.add("ready"); }
      @Override public void onTutorialNotAvailable() { calls.add("not available"); }
    });
  }

  /**
   * A null config becomes an ErrorResponse, which models a failed config call; the urls JSON is
   * always parsed, even when the config failed.
   */
  private void answer(String config, String urls) {
    Gson gson = new Gson();
    // getConfig runs before the post, so the checker has started its request by the time the
    // response event arrives.
    checker.getConfig();
    bus.post(new ConfigResponseEvent(config == null ? new ErrorResponse() : gson.fromJson(config, ConfigResponse.class),
        gson.fromJson(urls, GetStaticUrlsResponse.class)));
  }

  @Test public void configAnswerFillsThePreferencesThenFailuresKeepThem() {
    answer("{\"status\":\"OK\",\"code\":200,\"data\":{\"android_min_version\":\"1.0\","
        + "\"payments_callback\":\"payments_callback\",\"qr_encrypt\":1,"
        + "\"tutorials\":[{\"id\":3,\"url\":\"http://127.0.0.1/t/{technology}\"}],"
        + "\"last_version\":{\"android_last_version\":\"2.1\",\"max_force_dialog_version\":2}}}",
        "{\"status\":\"OK\",\"code\":200,\"data\":{\"faqs\":\"http://127.0.0.1/faqs\"}}");

    // A successful answer with one tutorial entry triggers exactly one "ready".
    assertEquals(Arrays.asList("ready"), calls);
    assertEquals("payments_callback", string("callback").get());
    assertEquals("http://127.0.0.1/faqs", string("faqs").get());
    assertTrue(new BooleanPreference(wrapper, "qr", false).get());
    // The tutorial URL is stored with its {technology} placeholder still in it.
    assertTrue(string("tutorials").get().contains("{technology}"));

    // A failed config together with a KO urls answer adds "not available". "last" still holds 2.1
    // from the first answer, so a failure leaves earlier values in place.
    answer(null, "{\"status\":\"KO\",\"code\":1500,\"data\":null}");
    assertEquals(Arrays.asList("ready", "not available"), calls);
    assertEquals("2.1", string("last").get());
  }

  /**
   * Trace: min 2.0 equals the installed version, so the first call offers 2.0.1. With max 1 the
   * second call answers "none". The reset makes the third call offer again. Min 2.0.10, above 2.0,
   * makes the fourth call force the store URL.
   */
  @Test public void oldVersionsAreForcedNewerOnesOfferedAsOftenAsAllowed() {
    CheckVersionListener listener = new CheckVersionListener() {
      @Override public void outdatedNewVersionDetected(String version, String text, int max, String appVersion, int count) {
        calls.add("offer " + appVersion);
      }
      @Override public void versionNoOutDatedVersionDetected() { calls.add("none"); }
      @Override public void versionOutdatedDetected(String storeUrl) { calls.add("force " + storeUrl); }
    };
    string("min").set("2.0");
    string("last").set("2.0.1");
    string("store").set("http://127.0.0.1/store");
    new IntPreference(wrapper, "max", 0).set(1);

    checker.checkIfNewAppVersionIsAvailable(listener);
    checker.checkIfNewAppVersionIsAvailable(listener);
    checker.resetCheckVersionAppData();
    checker.checkIfNewAppVersionIsAvailable(listener);
    string("min").set("2.0.10");
    checker.checkIfNewAppVersionIsAvailable(listener);

    assertEquals(Arrays.asList("offer 2.0.1", "none", "offer 2.0.1", "force http://127.0.0.1/store"), calls);
    // 2.0.1 is newer than the installed 2.0.
    assertTrue(checker.hasNewVersionApp("2.0.1"));
  }
}
