/*
 * Builds the preferences PreferencesModule provides over a PreferencesWrapper that forwards each
 * call to a SharedPreferences file named "test". It then checks their defaults, their writes,
 * reads through a second provided instance, and deletes. Robolectric gives each test a new
 * application, so the file starts empty in each test.
 */
package com.torravio.valviro.core.data.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The preference wrappers as PreferencesModule builds them, over real SharedPreferences.
 */
@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

  private PreferencesWrapper wrapper;
  /**
   * The module only builds preferences over the wrapper it is handed; one instance serves every
   * test.
   */
  private final PreferencesModule module = new PreferencesModule();

  @Before public void setUp() {
    final SharedPreferences prefs =
        RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE);
    // Each write goes through apply, whose value SharedPreferences can read at once from memory,
    // so a get right after a set sees it.
    wrapper = new PreferencesWrapper() {
      @Override public boolean contains(String key) { return prefs.contains(key); }
      @Override public void remove(String key) { prefs.edit().remove(key).apply(); }
      @Override public String getString(String key, String defValue) { return prefs.getString(key, defValue); }
      @Override public void putString(String key, String value) { prefs.edit().putString(key, value).apply(); }
      @Override public boolean getBoolean(String key, boolean defValue) { return prefs.getBoolean(key, defValue); }
      @Override public void putBoolean(String key, boolean value) { prefs.edit().putBoolean(key, value).apply(); }
      @Override public int getInt(String key, int defValue) { return prefs.getInt(key, defValue); }
      @Override public void putInt(String key, int value) { prefs.edit().putInt(key, value).apply(); }
      @Override public long getLong(String key, long defValue) { return prefs.getLong(key, defValue); }
      @Override public void putLong(String key, long value) { prefs.edit().putLong(key, value).apply(); }
    };
  }

  @Test public void stringPreferenceReadsDefaultUntilSetAndAgainAfterDelete() {
    StringPreference userId = module.provideUserId(wrapper);
    StringPreference country = module.provideCountry(wrapper);
    StringPreference facebookId = module.provideFacebookId(wrapper);

    // Unset, the user and the other id read null and the country reads its default "ES".
    assertNull(userId.get());
    assertEquals("ES", country.get());
    assertNull(facebookId.get());

    country.set("PT");
    // A newly provided preference sees "PT", so the value lives in storage and not in the object
    // that set it.
    assertEquals("PT", module.provideCountry(wrapper).get());
    country.delete();
    // After delete the key is gone, so the default "ES" comes back.
    assertEquals("ES", country.get());
  }

  @Test public void flagsAndNumbersKeepTheirOwnDefaults() {
    BooleanPreference ownership = module.provideIsOwnership(wrapper);
    BooleanPreference qrEncrypt = module.provideQrEncrypt(wrapper);
    IntPreference pendingSection = module.providePendingSectionFromPush(wrapper);
    IntPreference userTheme = module.provideUserTheme(wrapper);
    LongPreference expiration = module.provideSessionExpirationTime(wrapper);

    // Each preference has its own default when unset: true, false, -1, 0 and 300000.
    assertTrue(ownership.get());
    assertFalse(qrEncrypt.get());
    assertEquals(-1, pendingSection.get());
    assertEquals(0, userTheme.get());
    assertEquals(300000L, expiration.get());

    ownership.set(false);
    pendingSection.set(3);
    expiration.set(60000L);
    assertFalse(ownership.get());
    assertEquals(3, pendingSection.get());
    assertEquals(60000L, expiration.get());

    ownership.delete();
    pendingSection.delete();
    // Deleting restores the defaults rather than some zero value.
    assertTrue(ownership.get());
    assertEquals(-1, pendingSection.get());
  }

  @Test public void listAndMapPreferencesRoundTrip() {
    StringArrayPreference ssids = module.provideAllowedSsidsForWifiAutoConnect(wrapper);
    // An unset list reads as empty, not null.
    assertTrue(ssids.get().isEmpty());
    // Values with a hyphen or a space come back unchanged and in order.
    ssids.set(Arrays.asList("Valviro-1", "Valviro 2"));
    assertEquals(Arrays.asList("Valviro-1", "Valviro 2"), ssids.get());

    StringMapPreference homeImages = module.provideHomeImages(wrapper);
    assertTrue(homeImages.getMap().isEmpty());
    Map<String, String> images = new HashMap<>();
    images.put("0", "http://127.0.0.1/a.png");
    images.put("1", "http://127.0.0.1/b.png");
    // The map is stored and read back equal to what was put.
    homeImages.setMap(images);
    assertEquals(images, homeImages.getMap());

    IntArrayPreference amounts = module.provideRechargeAmounts(wrapper);
    assertTrue(amounts.get().isEmpty());
    amounts.set(Arrays.asList(1000, 2000, 5000));
    assertEquals(Arrays.asList(1000, 2000, 5000), amounts.get());
    amounts.delete();
    // After delete the int list reads empty again.
    assertTrue(amounts.get().isEmpty());
  }
}
