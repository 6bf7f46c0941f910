/*
 * Looks up the five CustomPromoImageView child views under a source view, assigns them to the
 * target's fields, and clears them again on unbind. Each lookup throws if the id is absent or the
 * view has another type, so the layout must hold all five. unbind may be called once; a second
 * call throws.
 */
package com.valviro.app.ui.common.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;

public class CustomPromoImageView_ViewBinding implements Unbinder {
  private CustomPromoImageView target;

  @UiThread
  public CustomPromoImageView_ViewBinding(CustomPromoImageView target) {
    // The view serves as its own search root.
    this(target, target);
  }

  @UiThread
  public CustomPromoImageView_ViewBinding(CustomPromoImageView target, View source) {
    this.target = target;

    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", ImageView.class);
    target.indicatorView = Utils.findRequiredView(source, R.id.indicator_view, "field 'indicatorView'");
    target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.loading_progress_bar, "field 'loadingProgressBar'", ProgressBar.class);
    target.footerContainer = Utils.findRequiredViewAsType(source, R.id.footer_container, "field 'footerContainer'", FrameLayout.class);
    target.maskContainer = Utils.findRequiredViewAsType(source, R.id.mask_container, "field 'maskContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomPromoImageView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeated unbind fails at the check above.
    this.target = null;

    target.thumbnail = null;
    target.indicatorView = null;
    target.loadingProgressBar = null;
    target.footerContainer = null;
    target.maskContainer = null;
  }
}
