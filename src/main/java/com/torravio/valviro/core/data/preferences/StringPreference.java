/*
 * Binds one key of a PreferencesWrapper to string reads, writes and removal, passing a fixed
 * default into each read.
 */
package com.torravio.valviro.core.data.preferences;

public class StringPreference {
  private final PreferencesWrapper preferences;
  private final String key;
  private final String defaultValue;

  public StringPreference(PreferencesWrapper preferences, String key) {
    // Without an explicit default, null is passed as the fallback, so get on an absent key returns
    // whatever the wrapper gives for a null default.
    this(preferences, key, null);
  }

  public StringPreference(PreferencesWrapper preferences, String key, String defaultValue) {
    this.preferences = preferences;
    this.key = key;
    this.defaultValue = defaultValue;
  }

  public String get() {
    return preferences.getString(key, defaultValue);
  }

  public void set(String value) {
    preferences.putString(key, value);
  }

  public void delete() {
    preferences.remove(key);
  }
}
