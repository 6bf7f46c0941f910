/*
 * Binds one key in a PreferencesWrapper to an int with a fixed default, zero when the two-argument
 * constructor is used. get falls back to that default while the key is absent, and delete removes
 * the key so the default returns.
 */
package com.torravio.valviro.core.data.preferences;

public class IntPreference {
  private final PreferencesWrapper preferences;
  private final String key;
  private final int defaultValue;

  public IntPreference(PreferencesWrapper preferences, String key) {
    this(preferences, key, 0);
  }

  public IntPreference(PreferencesWrapper preferences, String key, int defaultValue) {
    this.preferences = preferences;
    this.key = key;
    this.defaultValue = defaultValue;
  }

  public int get() {
    return preferences.getInt(key, defaultValue);
  }

  public void set(int value) {
    preferences.putInt(key, value);
  }

  public void delete() {
    preferences.remove(key);
  }
}
