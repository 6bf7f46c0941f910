/*
 * Converts a one-letter gender code from the server into the Gender enum.
 */
package com.torravio.valviro.core.utils;

import com.torravio.valviro.core.data.Gender;

public final class GenderUtils {

  private GenderUtils() {}

  public static Gender fromValue(String value) {
    // The match is case-sensitive: only "H" gives MALE, so "h" or any other value gives FEMALE,
    // and null throws.
    if (value.equals("H")) {
      return Gender.MALE;
    } else {
      return Gender.FEMALE;
    }
  }
}
