/*
 * A Button that takes its typeface from layout attributes through TypefaceManager and its
 * background from the VipsStyleAttrs attributes. If a state-list drawable is given, it is used as
 * is. Otherwise a filled drawable is tinted with the primaryColor attribute, which falls back to
 * color_primary. generateText fills the button with HTML-styled text from TypeCharUtils.
 */
package com.valviro.app.ui.utils.typefaces;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.valviro.app.R;
import com.valviro.app.ui.utils.ViewCompatUtil;
import com.valviro.app.ui.utils.ViewUtils;

/**
 * <b> Button Widget class that allow to define a style </b>
 *
 * The style is applied from the layout attributes through TypefaceManager.
 *
 */

public class TypefaceButton extends Button {

  /**
   * A value of -1 means the stateListBackground attribute was absent, which selects the tinted
   * background instead.
   */
  private int selectorId = -1;
  private int color;

  public TypefaceButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypefaceManager.getInstance().applyTypeface(this, context, attrs);
    initBackground(context, attrs);
  }

  private void initBackground(Context context, AttributeSet attrs) {
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VipsStyleAttrs, 0, 0);
    selectorId = a.getResourceId(R.styleable.VipsStyleAttrs_stateListBackground, -1);
    int colorId = a.getResourceId(R.styleable.VipsStyleAttrs_primaryColor, R.color.color_primary);
    // The colour is resolved once here and stored, because applyColoredBackground reads it rather
    // than the attribute.
    color = getResources().getColor(colorId);
    // The TypedArray is recycled only after every value has been read from it.
    a.recycle();

    if (selectorId == -1) {
      applyColoredBackground(TypefaceButton.this);
    } else {
      setBackgroundResource(selectorId);
    }
  }

  /**
   * This runs from the constructor through initBackground. An override in a subclass therefore
   * executes before that subclass's own fields are initialised.
   */
  protected void applyColoredBackground(View view) {
    Drawable bg = getResources().getDrawable(R.drawable.full_colored_background);
    ViewCompatUtil.setBackground(view, ViewUtils.getColoredDrawable(bg, color));
  }

  public void setTextStyle(TextStyle textStyle) {
    TypefaceManager.getInstance().applyTypeface(this, textStyle);
  }

  public void generateText(@StringRes int resId) {
    setText(TypeCharUtils.generate(getContext(), resId));
  }
}
