package com.valviro.app.ui.utils.typefaces;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * <b> TextView Widget class that allow to define a style </b>
 *
 * The style is applied from the layout attributes through TypefaceManager.
 *
 */

public class TypefaceTextView extends AppCompatTextView {

  public TypefaceTextView(Context context) {
    this(context, null);
  }

  public TypefaceTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  /**
   * With null attributes, as from the one-argument constructor, no typeface is applied; use
   * setTextStyle instead.
   */
  private void init(Context context, AttributeSet attrs) {
    if (attrs != null) {
      TypefaceManager.getInstance().applyTypeface(this, context, attrs);
    }
  }

  /**
   * Unlike the two-argument form, this passes the caller's default style attribute to the base
   * view.
   */
  public TypefaceTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context, attrs);
  }

  public void setTextStyle(TextStyle textStyle) {
    TypefaceManager.getInstance().applyTypeface(this, textStyle);
  }

}
