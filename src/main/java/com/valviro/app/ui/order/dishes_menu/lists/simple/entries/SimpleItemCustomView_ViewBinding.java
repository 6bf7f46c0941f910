/*
 * Binds SimpleItemCustomView's single title text with ButterKnife. The one-argument constructor
 * uses the view as its own source, and the lookup fails if the id is missing or has a different
 * type. unbind nulls the field and throws if it is called a second time.
 */
package com.valviro.app.ui.order.dishes_menu.lists.simple.entries;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class SimpleItemCustomView_ViewBinding implements Unbinder {
  private SimpleItemCustomView target;

  @UiThread public SimpleItemCustomView_ViewBinding(SimpleItemCustomView target) {
    this(target, target);
  }

  @UiThread
  public SimpleItemCustomView_ViewBinding(SimpleItemCustomView target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.simple_item_custom_text, "field 'text'",
        TypefaceTextView.class);
  }

  @CallSuper @Override public void unbind() {
    SimpleItemCustomView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
