/*
 * Binds DetailItemCustomView's four child views with ButterKnife: the title text, the price text,
 * the icon and the clickable container. The one-argument constructor uses the view as its own
 * source, so the ids are looked up among its inflated children. Each lookup fails if the id is
 * missing or the view has a different type. unbind nulls all four fields and may be called only
 * once.
 */
package com.valviro.app.ui.order.dishes_menu.lists.simple.entries;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class DetailItemCustomView_ViewBinding implements Unbinder {
  private DetailItemCustomView target;

  @UiThread public DetailItemCustomView_ViewBinding(DetailItemCustomView target) {
    this(target, target);
  }

  @UiThread
  public DetailItemCustomView_ViewBinding(DetailItemCustomView target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.detail_item_custom_text, "field 'text'",
        TypefaceTextView.class);
    target.textPrice =
        Utils.findRequiredViewAsType(source, R.id.detail_item_custom_text_price, "field 'textPrice'",
            TypefaceTextView.class);
    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.detail_item_custom_icon,
        "field 'iconImageView'", ImageView.class);
    target.entryDetailContainer =
        Utils.findRequiredViewAsType(source, R.id.detail_item_custom_linear_layout,
            "field 'entryDetailContainer'", LinearLayout.class);
  }

  @CallSuper @Override public void unbind() {
    DetailItemCustomView target = this.target;
    // A second unbind throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.textPrice = null;
    target.iconImageView = null;
    target.entryDetailContainer = null;
  }
}
