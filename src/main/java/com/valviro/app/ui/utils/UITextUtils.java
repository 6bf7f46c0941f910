package com.valviro.app.ui.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;

import com.valviro.app.ui.utils.typefaces.TextStyle;

import java.util.Locale;

/**
 * Text formatting for the views: spans over whole texts, names, card numbers and distances.
 */
public class UITextUtils {

  private static final float SUPER_INDEX_PROPORTION = 0.5f;

  /**
   * "JUAN PÉREZ" gives "Juan Pérez". Null gives null.
   */
  public static String capitalize(String text) {
    if (text == null) return null;
    StringBuilder builder = new StringBuilder(text.length());
    boolean wordStart = true;
    for (char c : text.toCharArray()) {
      builder.append(wordStart ? Character.toUpperCase(c) : Character.toLowerCase(c));
      wordStart = Character.isWhitespace(c);
    }
    return builder.toString();
  }

  /**
   * Groups of four: "1234567890123456" gives "1234 5678 9012 3456". Null gives null.
   */
  public static String splitSpace(String text) {
    if (text == null) return null;
    StringBuilder builder = new StringBuilder();
    for (int i = 0; i < text.length(); i++) {
      if (i > 0 && i % 4 == 0) builder.append(' ');
      builder.append(text.charAt(i));
    }
    return builder.toString();
  }

  /**
   * The distance is in kilometres: below 1 km it is shown in metres ("350 m"), from there in
   * kilometres with one decimal ("2,4 km").
   */
  public static String formatDistance(Context context, double distanceKm) {
    Locale locale = context.getResources().getConfiguration().locale;
    if (distanceKm < 1) {
      return String.format(locale, "%d m", Math.round(distanceKm * 1000));
    }
    return String.format(locale, "%.1f km", distanceKm);
  }

  public static SpannableString getColorSpan(int color, String text) {
    return getColorSpan(color, new SpannableString(text));
  }

  public static SpannableString getColorSpan(int color, SpannableString text) {
    text.setSpan(new ForegroundColorSpan(color), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    return text;
  }

  public static SpannableString getSizeSpan(int size, boolean dip, SpannableString text) {
    text.setSpan(new AbsoluteSizeSpan(size, dip), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    return text;
  }

  public static SpannableString getTypefaceSpan(Context context, TextStyle style, SpannableString text) {
    return getTypefaceSpan(context, style, text, 0, text.length());
  }

  public static SpannableString getTypefaceSpan(Context context, TextStyle style, SpannableString text, int start,
      int end) {
    text.setSpan(new CustomTypefaceSpan(context, style.getFontName()), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    return text;
  }

  /**
   * The text from index on is raised and made smaller, as the currency sign of "12,50€".
   */
  public static SpannableString getSuperIndexSpan(Context context, String text, int index) {
    SpannableString span = new SpannableString(text);
    span.setSpan(new SuperscriptSpan(), index, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    span.setSpan(new RelativeSizeSpan(SUPER_INDEX_PROPORTION), index, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    return span;
  }
}
