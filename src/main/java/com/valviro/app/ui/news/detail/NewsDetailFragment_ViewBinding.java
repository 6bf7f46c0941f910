/*
 * Connects NewsDetailFragment's view fields to the views of an inflated layout and clears them
 * again. The constructor looks up each field's view by id and assigns it with the declared type.
 * unbind nulls the same fields and drops the target, and it may run only once per binding.
 */
package com.valviro.app.ui.news.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.common.views.ShareableCustomPromoImageView;
import com.valviro.app.ui.common.views.TabActions;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class NewsDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect an earlier unbind.
   */
  private NewsDetailFragment target;

  @UiThread
  public NewsDetailFragment_ViewBinding(NewsDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type; the quoted
    // field name is used in that error message.
    target.promoTitle = Utils.findRequiredViewAsType(source, R.id.custom_promotion_title, "field 'promoTitle'", TypefaceTextView.class);
    target.promoDescription = Utils.findRequiredViewAsType(source, R.id.custom_promotion_description, "field 'promoDescription'", TypefaceTextView.class);
    target.promoDateEnd = Utils.findRequiredViewAsType(source, R.id.promo_date_end, "field 'promoDateEnd'", TypefaceTextView.class);
    target.promoDateEndPre = Utils.findRequiredViewAsType(source, R.id.promo_date_end_pre, "field 'promoDateEndPre'", TypefaceTextView.class);
    target.promoTerms = Utils.findRequiredViewAsType(source, R.id.promotion_terms, "field 'promoTerms'", TypefaceTextView.class);
    target.promoImage = Utils.findRequiredViewAsType(source, R.id.custom_promotion_img, "field 'promoImage'", ShareableCustomPromoImageView.class);
    target.showRestaurant = Utils.findRequiredViewAsType(source, R.id.url_promo_with_moun, "field 'showRestaurant'", TabActions.class);
    target.tosTitleText = Utils.findRequiredViewAsType(source, R.id.tos_title, "field 'tosTitleText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailFragment target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a layout that has been torn
    // down.
    target.promoTitle = null;
    target.promoDescription = null;
    target.promoDateEnd = null;
    target.promoDateEndPre = null;
    target.promoTerms = null;
    target.promoImage = null;
    target.showRestaurant = null;
    target.tosTitleText = null;
  }
}
