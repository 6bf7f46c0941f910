/*
 * Converts money amounts between server strings, floats and integerized values scaled by 100.
 * Parsing methods return 0 on null, empty or unparsable input instead of throwing. The
 * float-to-int paths scale by 100 and round, and the int-to-float paths divide by the shared
 * offset.
 */
package com.torravio.valviro.core.utils;

import java.text.DecimalFormat;

public final class NumberUtils {

  private final static int CVIPS_DEFAULT_INTEGERIZED_DECIMALS_LENGTH = 2;
  /**
   * 10 to the power 2 gives 100, so an integerized 1250 stands for 12.5.
   */
  public static final float _integerized_offset =
      (float) Math.pow(10, CVIPS_DEFAULT_INTEGERIZED_DECIMALS_LENGTH);

  private NumberUtils() {}

  public static float parseFloatAmountFromServer(String floatAmmount) {
    float ammount = 0;
    if (TextUtils.isEmpty(floatAmmount)) {
      return ammount;
    }
    try {
      ammount = Float.parseFloat(floatAmmount);
      return ammount;
    } catch (NumberFormatException nEx) {
      // Float.parseFloat rejects a comma separator, so "12,5" lands here and is rebuilt as "12.5",
      // giving 12.5. Only the first two comma parts are used, and input without a comma, or still
      // unparsable, returns 0.
      try {
        String[] parts = floatAmmount.split(",");
        int length = parts.length;
        if (length <= 1) {
          return ammount;
        }
        ammount = Float.parseFloat(String.format("%s.%s", parts[0], parts[1]));
        return ammount;
      } catch (NumberFormatException nEx2) {
        return ammount;
      }
    }
  }

  public static int parseIntAmountInCentsFromServer(String intAmmountInCents) {
    int ammount = 0;
    if (TextUtils.isEmpty(intAmmountInCents)) {
      return ammount;
    }

    try {
      // The dot is escaped because split takes a regular expression.
      String[] parts = intAmmountInCents.split("\\.");
      int length = parts.length;
      Integer entera = 0, decimales = 0;
      if (length > 1) {
        entera = Integer.valueOf(parts[0]);
        decimales = Integer.valueOf(parts[1]);
      } else {
        entera = Integer.valueOf(intAmmountInCents);
      }
      ammount = entera.intValue() + decimales.intValue() * 100;
    } catch (NumberFormatException nEx) {
      nEx.printStackTrace();
    }

    return ammount;
  }

  public static float parseFloatAmountInCentsFromServer(String intAmmountInCents) {
    float ammount = 0;
    if (TextUtils.isEmpty(intAmmountInCents)) {
      return ammount;
    }

    try {
      // For example, "1250" parses to 1250 and divides by 100 to give 12.5.
      float amountInCents = Float.parseFloat(intAmmountInCents);
      ammount = amountInCents / _integerized_offset;
    } catch (NumberFormatException nEx) {
      nEx.printStackTrace();
    }

    return ammount;
  }

  /**
   * Given a typed int, parse into a string of digits and fill the rest till {@param totalLength}
   * with zeros.
   *
   * Example:
   *     integerized = 30; --> "30"(totalLength)-->"030"
   *
   * @param value integer value that we want in the digits in a string
   * @param totalLength String length to which the integrized representation will be parsed
   *
   * @return String representing the value in a given length, splitting digits.
   */
  public static String formatIntegerized(int value, int totalLength) {
    String integerizedInStr = String.valueOf(value);
    // For example, 30 with totalLength 3 becomes "030". A value already that long, or a
    // totalLength of 0 or less, is returned as is.
    if (totalLength > 0) {
      while (integerizedInStr.length() < totalLength) {
        integerizedInStr = "0" + integerizedInStr;
      }
    }

    return integerizedInStr;
  }

  public static float getFloatFromIntegerized(int integerized) {
    return integerized / _integerized_offset;
  }

  public static int getIntegerizedFromFloat(float floatamount) {
    // Relies on harmonyRound returning plain digits; for example, 12.5f gives "1250" and then
    // 1250.
    String valueString = harmonyRound(floatamount);
    System.out.println("Value String:" + valueString);
    int valueInt = Integer.valueOf(valueString);
    System.out.println("Value of:" + valueInt);
    return valueInt;
  }

  public static String harmonyRound(double value) {

    double h = value * 100;

    // "###" has no fraction digits or grouping, so the scaled value is rounded to a whole number
    // with DecimalFormat's default half-even mode. For example, 12.5 gives 1250 and then "1250".
    DecimalFormat f = new DecimalFormat("###");

    String valueStr = f.format(h);
    valueStr.replaceAll(".", "");

    return valueStr;
  }

  public static int getIntegerizedFromDouble(double doubleFromPrice) {
    double value = doubleFromPrice * 100;
    if (value != 0) {
      // Math.round absorbs binary error; for example, 0.1 gives 10.000000000000002, which rounds
      // to 10.
      return (int) Math.round(value);
    }
    return 0;
  }
}
