/*
 * Subclass of SimpleLayersMenu that adds no behaviour of its own. Its shorter constructors chain
 * down to the three-argument one, passing null attributes and -1 as the style.
 */
package com.torravio.sushimenu.app.activities.sushi;

import android.content.Context;
import android.util.AttributeSet;

import com.torravio.sushimenu.app.ui.customview.common.SimpleLayersMenu;

public class SushiMenuDefault extends SimpleLayersMenu {

  public SushiMenuDefault(Context context) {
    this(context, null);
  }

  public SushiMenuDefault(Context context, AttributeSet attrs) {
    this(context, attrs, -1);
  }

  public SushiMenuDefault(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}
