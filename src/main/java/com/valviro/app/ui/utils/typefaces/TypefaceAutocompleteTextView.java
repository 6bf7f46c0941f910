/*
 * An AutoCompleteTextView whose typeface TypefaceManager applies from the layout attributes at
 * inflation; setTextStyle can later switch it to a given TextStyle.
 */
package com.valviro.app.ui.utils.typefaces;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

public class TypefaceAutocompleteTextView extends AutoCompleteTextView {

  public TypefaceAutocompleteTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypefaceManager.getInstance()
        .applyTypeface(this, context, attrs);
  }

  public void setTextStyle(TextStyle textStyle) {
    TypefaceManager.getInstance().applyTypeface(this, textStyle);
  }
}
