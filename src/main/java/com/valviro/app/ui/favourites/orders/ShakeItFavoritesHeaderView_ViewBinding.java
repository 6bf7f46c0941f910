/*
 * ButterKnife binding that sets ShakeItFavoritesHeaderView.title from the header view and clears
 * it again on unbind.
 */
package com.valviro.app.ui.favourites.orders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;

public class ShakeItFavoritesHeaderView_ViewBinding implements Unbinder {
  private ShakeItFavoritesHeaderView target;

  @UiThread
  public ShakeItFavoritesHeaderView_ViewBinding(ShakeItFavoritesHeaderView target, View source) {
    this.target = target;

    // Throws if the view with this id is missing from source or is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.textViewTitleHeaderViewFavouriteOrders, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShakeItFavoritesHeaderView target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
