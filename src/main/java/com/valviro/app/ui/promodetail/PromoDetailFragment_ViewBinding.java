/*
 * Binds the eight views of the promo detail layout into PromoDetailFragment's fields and clears
 * them again on unbind. The constructor looks up each view by id in the given root and assigns it
 * to its field. unbind drops the fragment reference and nulls every field, so the fragment keeps
 * no views once its layout is gone.
 */
package com.valviro.app.ui.promodetail;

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

public class PromoDetailFragment_ViewBinding implements Unbinder {
  private PromoDetailFragment target;

  @UiThread
  public PromoDetailFragment_ViewBinding(PromoDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type.
    target.promoTitle = Utils.findRequiredViewAsType(source, R.id.frag_promos_detail_promo_title, "field 'promoTitle'", TypefaceTextView.class);
    target.promoDescription = Utils.findRequiredViewAsType(source, R.id.ac_dialog_promo_detail_text_tv, "field 'promoDescription'", TypefaceTextView.class);
    target.promoEndDate = Utils.findRequiredViewAsType(source, R.id.promo_end_date, "field 'promoEndDate'", TypefaceTextView.class);
    target.promoEndDatePre = Utils.findRequiredViewAsType(source, R.id.promo_end_date_pre, "field 'promoEndDatePre'", TypefaceTextView.class);
    target.promoTerms = Utils.findRequiredViewAsType(source, R.id.terms_conditions, "field 'promoTerms'", TypefaceTextView.class);
    target.promoImage = Utils.findRequiredViewAsType(source, R.id.frag_promos_detail_promo_image, "field 'promoImage'", ShareableCustomPromoImageView.class);
    target.showRestaurant = Utils.findRequiredViewAsType(source, R.id.button_show, "field 'showRestaurant'", TabActions.class);
    target.tosTitleText = Utils.findRequiredViewAsType(source, R.id.label_title, "field 'tosTitleText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromoDetailFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding holds nothing once unbind
    // returns.
    this.target = null;

    target.promoTitle = null;
    target.promoDescription = null;
    target.promoEndDate = null;
    target.promoEndDatePre = null;
    target.promoTerms = null;
    target.promoImage = null;
    target.showRestaurant = null;
    target.tosTitleText = null;
  }
}
