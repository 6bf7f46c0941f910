/*
 * Wires the shareable card's optional views and clears them again on unbind. The four
 * share-related views use plain findViewById, with no type check. The two distance views use
 * optional lookups. A layout missing any of these ids leaves the matching field null instead of
 * throwing. The superclass binding runs first for the base card's fields.
 */
package com.valviro.app.ui.common.views;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class ShareableCustomPromoImageView_ViewBinding extends CustomPromoImageView_ViewBinding {
  private ShareableCustomPromoImageView target;

  @UiThread
  public ShareableCustomPromoImageView_ViewBinding(ShareableCustomPromoImageView target) {
    this(target, target);
  }

  @UiThread
  public ShareableCustomPromoImageView_ViewBinding(ShareableCustomPromoImageView target,
      View source) {
    super(target, source);

    this.target = target;

    // findViewById returns null when the id is absent, and the value is assigned straight to
    // fields declared as View.
    target.shareProvidersLayout = source.findViewById(R.id.share_providers_layout);
    target.shareProviderFacebook = source.findViewById(R.id.btn_facebook_share);
    target.shareProviderTwitter = source.findViewById(R.id.btn_twitter_share);
    target.shareView = source.findViewById(R.id.custom_promo_share_view);
    // The optional lookup also gives null when the id is absent, and it casts to the field's
    // declared type.
    target.distanceTextView = Utils.findOptionalViewAsType(source, R.id.custom_promo_label_distances,
        "field 'distanceTextView'", TypefaceTextView.class);
    target.distanceContainer = Utils.findOptionalViewAsType(source, R.id.layout_distances,
        "field 'distanceContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShareableCustomPromoImageView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a repeated unbind throw IllegalStateException.
    this.target = null;

    target.shareProvidersLayout = null;
    target.shareProviderFacebook = null;
    target.shareProviderTwitter = null;
    target.shareView = null;
    target.distanceTextView = null;
    target.distanceContainer = null;

    super.unbind();
  }
}
