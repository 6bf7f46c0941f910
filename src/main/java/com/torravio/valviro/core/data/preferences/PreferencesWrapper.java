/*
 * Defines typed read and write pairs keyed by string, plus contains and remove; StringPreference
 * reads through getString with its stored default and writes through putString.
 */
package com.torravio.valviro.core.data.preferences;

/**
 * Key-value store behind every preference of this package.
 */
public interface PreferencesWrapper {
  boolean contains(String key);

  void remove(String key);

  String getString(String key, String defValue);

  void putString(String key, String value);

  boolean getBoolean(String key, boolean defaultValue);

  void putBoolean(String key, boolean value);

  int getInt(String key, int defValue);

  void putInt(String key, int value);

  long getLong(String key, long defValue);

  void putLong(String key, long value);
}
