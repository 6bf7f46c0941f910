package com.valviro.app.ui.utils.typefaces;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * <b> EditText Widget class that allow to define a style </b>
 *
 * The style is applied from the layout attributes through TypefaceManager.
 *
 */

public class TypefaceEditText extends EditText {

  /**
   * Only this constructor is declared, so every instance needs an AttributeSet argument.
   */
  public TypefaceEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypefaceManager.getInstance()
        .applyTypeface(this, context, attrs);
  }

  /**
   * Replaces the typeface set from the attributes.
   */
  public void setTextStyle(TextStyle textStyle) {
    TypefaceManager.getInstance().applyTypeface(this, textStyle);
  }
}
