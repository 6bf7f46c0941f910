/*
 * A ButterKnife binding that fills customPromoImageView from a source view and clears it on
 * unbind. Unbind works once and throws if called again.
 */
package com.valviro.app.ui.locator;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.common.views.CustomPromoImageView;

public class PromoDetailHeaderImageView_ViewBinding implements Unbinder {
  private PromoDetailHeaderImageView target;

  @UiThread
  public PromoDetailHeaderImageView_ViewBinding(PromoDetailHeaderImageView target) {
    // With one argument, the target itself is the view searched for the image.
    this(target, target);
  }

  @UiThread
  public PromoDetailHeaderImageView_ViewBinding(PromoDetailHeaderImageView target, View source) {
    this.target = target;

    // Fails if the id is missing or belongs to a view of another type, and names the field in the
    // error.
    target.customPromoImageView = Utils.findRequiredViewAsType(source, R.id.customPromoImageView, "field 'customPromoImageView'", CustomPromoImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromoDetailHeaderImageView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the field is cleared, so a second unbind hits the check above
    // and throws.
    this.target = null;

    target.customPromoImageView = null;
  }
}
