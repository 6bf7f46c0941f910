/*
 * Implements the preference store over Android SharedPreferences, keeping the values in a file
 * named after the current user id. Each read or write first resolves that file. A read then
 * queries it, while a write opens a fresh Editor, changes one key and applies the change.
 */
package com.valviro.app.data;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.torravio.valviro.core.data.preferences.PreferencesWrapper;
import com.torravio.valviro.core.data.preferences.StringPreference;

import javax.inject.Inject;

public class PreferencesWrapperImpl implements PreferencesWrapper {

  private final Application app;
  private final StringPreference userId;

  @Inject public PreferencesWrapperImpl(Application app, StringPreference userId) {
    this.app = app;
    this.userId = userId;
  }

  /**
   * A new Editor is opened per call, so each put or remove is applied on its own. apply updates
   * memory at once and writes to disk in the background without reporting failure.
   */
  private SharedPreferences.Editor getEditor() {
    return getSharedPreferences().edit();
  }

  private SharedPreferences getSharedPreferences() {
    // A null StringPreference selects "valviro". The file is resolved again on every call, so a
    // change of user id redirects all later reads and writes.
    return app.getSharedPreferences(userId == null ? "valviro" : userId.get(), Context.MODE_PRIVATE);
  }

  @Override public boolean contains(String key) {
    return getSharedPreferences().contains(key);
  }

  @Override public void remove(String key) {
    getEditor().remove(key).apply();
  }

  /**
   * If a key holds a value of another type, the typed getters throw ClassCastException instead of
   * returning the default.
   */
  @Override public String getString(String key, String defValue) {
    return getSharedPreferences().getString(key, defValue);
  }

  @Override public void putString(String key, String value) {
    getEditor().putString(key, value).apply();
  }

  @Override public boolean getBoolean(String key, boolean defaultValue) {
    return getSharedPreferences().getBoolean(key, defaultValue);
  }

  @Override public void putBoolean(String key, boolean value) {
    getEditor().putBoolean(key, value).apply();
  }

  @Override public int getInt(String key, int defValue) {
    return getSharedPreferences().getInt(key, defValue);
  }

  @Override public void putInt(String key, int value) {
    getEditor().putInt(key, value).apply();
  }

  @Override public long getLong(String key, long defValue) {
    return getSharedPreferences().getLong(key, defValue);
  }

  @Override public void putLong(String key, long value) {
    getEditor().putLong(key, value).apply();
  }
}
