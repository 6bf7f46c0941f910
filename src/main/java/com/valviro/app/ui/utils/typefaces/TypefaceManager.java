package com.valviro.app.ui.utils.typefaces;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.valviro.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the fonts from the assets once and applies them to the typeface widgets. The style of a
 * widget comes from its customTypeface attribute, looked up in the registered extractors.
 */
public class TypefaceManager {

  private static final TypefaceManager INSTANCE = new TypefaceManager();
  private static final List<TextStyleExtractor> textStyleExtractors = new ArrayList<>();

  private final Map<String, Typeface> typefaces = new HashMap<>();

  public static TypefaceManager getInstance() {
    return INSTANCE;
  }

  public static void addTextStyleExtractor(TextStyleExtractor extractor) {
    textStyleExtractors.add(extractor);
  }

  public Typeface getTypeface(Context context, TextStyle textStyle) {
    Typeface typeface = typefaces.get(textStyle.getFontName());
    if (typeface == null) {
      typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), textStyle.getFontName());
      typefaces.put(textStyle.getFontName(), typeface);
    }
    return typeface;
  }

  /**
   * Views in edit mode or without the attribute keep their typeface. Without the attribute the
   * normal style is used.
   */
  public void applyTypeface(TextView textView, Context context, AttributeSet attrs) {
    if (textView.isInEditMode()) return;
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TypefaceStyle);
    TypefaceType type = TypefaceType.fromValue(a.getInt(R.styleable.TypefaceStyle_customTypeface, TypefaceType.NORMAL.getValue()));
    a.recycle();

    for (TextStyleExtractor extractor : textStyleExtractors) {
      TextStyle textStyle = extractor.getTextStyle(type);
      if (textStyle != null) {
        applyTypeface(textView, textStyle);
        return;
      }
    }
  }

  public void applyTypeface(TextView textView, TextStyle textStyle) {
    textView.setTypeface(getTypeface(textView.getContext(), textStyle));
  }
}
