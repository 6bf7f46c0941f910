/*
 * Stores a list of integers under one key by joining them with commas into a single raw string
 * through ArrayPreference, and splits that string back into integers on read.
 */
package com.torravio.valviro.core.data.preferences;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of a preference of a list of integers, stored joined in one string.
 */
public class IntArrayPreference extends ArrayPreference<Integer> {
  private static final String SPLITTER_TOKEN = ",";

  public IntArrayPreference(final PreferencesWrapper preferences, final String key) {
    super(preferences, key);
  }

  @Override
  public void set(final List<Integer> values) {
    setRawValue(TextUtils.join(SPLITTER_TOKEN, values));
  }

  @Override
  public List<Integer> get() {
    final List<Integer> values = new ArrayList<>();
    final String rawValue = getRawValue();
    // An empty raw string reads as an empty list. Splitting it instead would give one empty item,
    // which Integer.valueOf rejects.
    if (rawValue.isEmpty()) {
      return values;
    }
    // The list 3, 14, 7 is stored as "3,14,7" and read back as the same three values. An item that
    // is not a number makes Integer.valueOf throw NumberFormatException.
    for (final String item : rawValue.split(SPLITTER_TOKEN)) {
      values.add(Integer.valueOf(item));
    }
    return values;
  }
}
