package com.torravio.valviro.core.data.preferences;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implementation of a preference of a list of strings, stored joined in one string.
 */
public class StringArrayPreference extends ArrayPreference<String> {
  /**
   * Separates the stored items; it has no regex metacharacters, so split() matches it literally.
   */
  private static final String SPLITTER_TOKEN = "qo_Ao";

  public StringArrayPreference(final PreferencesWrapper preferences, final String key) {
    super(preferences, key);
  }

  @Override
  public void set(final List<String> values) {
    setRawValue(TextUtils.join(SPLITTER_TOKEN, values));
  }

  @Override
  public List<String> get() {
    final String rawValue = getRawValue();
    if (rawValue.isEmpty()) {
      return new ArrayList<>();
    }
    return new ArrayList<>(Arrays.asList(rawValue.split(SPLITTER_TOKEN, -1)));
  }
}
