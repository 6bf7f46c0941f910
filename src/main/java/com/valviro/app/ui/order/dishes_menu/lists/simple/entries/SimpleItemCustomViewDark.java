/*
 * Identical to SimpleItemCustomView except that it inflates the dark layout. The override is read
 * during the superclass constructor, so it returns a constant and uses no subclass state.
 */
package com.valviro.app.ui.order.dishes_menu.lists.simple.entries;

import android.content.Context;
import android.util.AttributeSet;

import com.valviro.app.R;

public class SimpleItemCustomViewDark extends SimpleItemCustomView {

  public SimpleItemCustomViewDark(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public SimpleItemCustomViewDark(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SimpleItemCustomViewDark(Context context, boolean isLowerCase) {
    super(context, isLowerCase);
  }

  public SimpleItemCustomViewDark(Context context) {
    super(context);
  }

  @Override protected int getLayoutResId() {
    return R.layout.view_simple_item_custom_dark;
  }
}
