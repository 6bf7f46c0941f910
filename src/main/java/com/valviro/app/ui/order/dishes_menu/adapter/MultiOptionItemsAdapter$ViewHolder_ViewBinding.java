/*
 * Binds a MultiOptionItemsAdapter.ViewHolder's text, price and background views by id.
 * Utils.findRequiredViewAsType fails with a message naming the field when a view is missing or has
 * the wrong type. unbind nulls those fields and the target, so a second unbind throws
 * IllegalStateException.
 */
package com.valviro.app.ui.order.dishes_menu.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class MultiOptionItemsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MultiOptionItemsAdapter.ViewHolder target;

  @UiThread
  public MultiOptionItemsAdapter$ViewHolder_ViewBinding(MultiOptionItemsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TypefaceTextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.price, "field 'priceView'", TypefaceTextView.class);
    target.rlBackground = Utils.findRequiredViewAsType(source, R.id.rl_background, "field 'rlBackground'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiOptionItemsAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.priceView = null;
    target.rlBackground = null;
  }
}
