package com.valviro.app.ui.utils.typefaces;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

import com.valviro.app.R;

/**
 * <b> Switch Widget class that allow to define a style </b>
 *
 * The style is applied from the layout attributes through TypefaceManager.
 *
 */

public class TypefaceSwitch extends Switch {

  public TypefaceSwitch(Context context) {
    this(context, null);
  }

  public TypefaceSwitch(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Switches built in code have no attributes and keep the default typeface until setTextStyle
    // is called.
    if (attrs != null) {
      TypefaceManager.getInstance().applyTypeface(this, context, attrs);
    }
    // The on/off labels always come from txt_yes and txt_no, overriding any set in the layout.
    setTextOn(getResources().getString(R.string.txt_yes));
    setTextOff(getResources().getString(R.string.txt_no));
  }

  public void setTextStyle(TextStyle textStyle) {
    TypefaceManager.getInstance().applyTypeface(this, textStyle);
  }
}
