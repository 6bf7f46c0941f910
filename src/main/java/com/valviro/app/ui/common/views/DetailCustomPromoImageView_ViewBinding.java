/*
 * Adds the optional detail text view to the parent binding for DetailCustomPromoImageView. The
 * view is looked up without failing when absent and left null in that case, and it is cleared
 * before the parent's fields on unbind.
 */
package com.valviro.app.ui.common.views;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class DetailCustomPromoImageView_ViewBinding extends CustomPromoImageView_ViewBinding {
  private DetailCustomPromoImageView target;

  @UiThread
  public DetailCustomPromoImageView_ViewBinding(DetailCustomPromoImageView target) {
    this(target, target);
  }

  @UiThread
  public DetailCustomPromoImageView_ViewBinding(DetailCustomPromoImageView target, View source) {
    // The parent binding runs first and keeps its own target reference, which super.unbind clears.
    super(target, source);
    this.target = target;

    target.goToDetailTextView = Utils.findOptionalViewAsType(source, R.id.go_to_detail_view, "field 'goToDetailTextView'", TypefaceTextView.class);
  }

  @Override
  public void unbind() {
    DetailCustomPromoImageView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goToDetailTextView = null;

    super.unbind();
  }
}
