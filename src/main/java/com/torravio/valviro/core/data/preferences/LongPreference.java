/*
 * Binds one key in a PreferencesWrapper to a long. get returns the default given at construction
 * while the key is absent, and set overwrites the value.
 */
package com.torravio.valviro.core.data.preferences;

public class LongPreference {
  private final PreferencesWrapper preferences;
  private final String key;
  private final long defaultValue;

  public LongPreference(PreferencesWrapper preferences, String key, long defaultValue) {
    this.preferences = preferences;
    this.key = key;
    this.defaultValue = defaultValue;
  }

  public long get() {
    return preferences.getLong(key, defaultValue);
  }

  public void set(long value) {
    preferences.putLong(key, value);
  }
}
