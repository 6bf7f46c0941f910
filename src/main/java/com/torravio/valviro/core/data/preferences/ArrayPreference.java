package com.torravio.valviro.core.data.preferences;

import java.util.List;

/**
 * This class offers an easy way of storing a list of items into a string, convenient when the
 * persistence mechanism is a preference file.
 */
public abstract class ArrayPreference<T> {
  private final PreferencesWrapper preferences;
  private final String key;

  public ArrayPreference(final PreferencesWrapper preferences, final String key) {
    this.preferences = preferences;
    this.key = key;
  }

  public void delete() {
    preferences.remove(this.key);
  }

  protected String getRawValue() {

    // Returns an empty string when nothing is stored under the key; subclasses decoding it in
    // get() must handle that.
    return preferences.getString(this.key, "");
  }

  protected void setRawValue(final String value) {

    preferences.putString(this.key, value);
  }

  public abstract void set(final List<T> values);

  public abstract List<T> get();
}
