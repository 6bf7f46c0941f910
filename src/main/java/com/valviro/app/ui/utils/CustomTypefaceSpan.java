/*
 * Span that draws text in a given typeface. By-name typefaces load from app assets and are kept in
 * a 12-entry cache shared across instances, so repeated spans reuse one Typeface.
 */
package com.valviro.app.ui.utils;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.util.LruCache;

public class CustomTypefaceSpan extends MetricAffectingSpan {
  private static LruCache<String, Typeface> sTypefaceCache =
      new LruCache<String, Typeface>(12);

  private Typeface mTypeface;

  /**
   * Applies an already loaded typeface. The family name is not used.
   */
  public CustomTypefaceSpan(String family, Typeface typeface) {
    mTypeface = typeface;
  }

  public CustomTypefaceSpan(Context context, String typefaceName) {
    mTypeface = sTypefaceCache.get(typefaceName);

    // A failed asset load falls back to Typeface.DEFAULT. That fallback is cached under the name,
    // so later spans with the same name do not retry the load.
    if (mTypeface == null) {
      try {
        mTypeface = Typeface.createFromAsset(context.getApplicationContext()
            .getAssets(), typefaceName);
      } catch (RuntimeException e) {
        mTypeface = Typeface.DEFAULT;
      }

      // Cache the loaded Typeface
      sTypefaceCache.put(typefaceName, mTypeface);
    }
  }

  /**
   * Measure and draw state get the same typeface and subpixel flag, so layout widths match the
   * drawn text.
   */
  @Override public void updateMeasureState(TextPaint p) {
    p.setTypeface(mTypeface);

    p.setFlags(p.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
  }

  @Override public void updateDrawState(TextPaint tp) {
    tp.setTypeface(mTypeface);

    tp.setFlags(tp.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
  }
}
