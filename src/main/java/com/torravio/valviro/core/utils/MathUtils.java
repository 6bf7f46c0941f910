/*
 * Rounds doubles to a fixed number of decimal places using decimal rather than binary arithmetic.
 */
package com.torravio.valviro.core.utils;

import java.math.BigDecimal;

public final class MathUtils {

  private MathUtils() {}

  public static double round(double value, int precision) {

    // valueOf goes through the double's shortest string form, so 2.675 becomes exactly 2.675 and
    // HALF_UP gives 2.68.
    BigDecimal bigDecimalValue = BigDecimal.valueOf(value);
    bigDecimalValue = bigDecimalValue.setScale(precision, BigDecimal.ROUND_HALF_UP);

    return bigDecimalValue.doubleValue();
  }
}
