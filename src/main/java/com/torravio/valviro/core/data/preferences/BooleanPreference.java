/*
 * Binds one key in a PreferencesWrapper to a boolean with a fixed default, false when the
 * two-argument constructor is used. get returns the default while the key is absent, set writes
 * the value, and delete removes the key so that later reads fall back to the default.
 */
package com.torravio.valviro.core.data.preferences;

public class BooleanPreference {
  private final PreferencesWrapper preferences;
  private final String key;
  private final boolean defaultValue;

  public BooleanPreference(PreferencesWrapper preferences, String key) {
    this(preferences, key, false);
  }

  public BooleanPreference(PreferencesWrapper preferences, String key, boolean defaultValue) {
    this.preferences = preferences;
    this.key = key;
    this.defaultValue = defaultValue;
  }

  public boolean get() {
    return preferences.getBoolean(key, defaultValue);
  }

  public void set(boolean value) {
    preferences.putBoolean(key, value);
  }

  public void delete() {
    preferences.remove(key);
  }
}
