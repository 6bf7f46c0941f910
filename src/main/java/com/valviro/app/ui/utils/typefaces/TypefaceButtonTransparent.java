/*
 * An AppCompatButton with the same typeface handling and HTML-styled generateText as
 * TypefaceButton. It sets no background of its own, so it keeps whatever the theme or layout
 * provides.
 */
package com.valviro.app.ui.utils.typefaces;

import android.content.Context;
import android.support.annotation.StringRes;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

public class TypefaceButtonTransparent extends AppCompatButton {

  public TypefaceButtonTransparent(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypefaceManager.getInstance().applyTypeface(this, context, attrs);
  }

  public void setTextStyle(TextStyle textStyle) {
    TypefaceManager.getInstance().applyTypeface(this, textStyle);
  }

  public void generateText(@StringRes int resId) {
    setText(TypeCharUtils.generate(getContext(), resId));
  }
}
