/*
 * Header for a promotion detail. It inflates an image layout into itself, starts hidden and
 * becomes visible only when a bitmap is set, while errors keep it hidden. Its header height comes
 * from the same dimension as the sliding panel's anchor padding.
 */
package com.valviro.app.ui.locator;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.ui.common.views.CustomPromoImageView;
import com.valviro.app.ui.common.views.HeaderLocatorView;

public class PromoDetailHeaderImageView extends FrameLayout implements HeaderLocatorView  {

  @BindView(R.id.customPromoImageView) CustomPromoImageView customPromoImageView;

  private final View rootView;

  public PromoDetailHeaderImageView(Context context) {
    this(context, null);
  }

  public PromoDetailHeaderImageView(Context context, AttributeSet attrs) {
    this(context, attrs, -1);
  }

  public PromoDetailHeaderImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater inflater =
        (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // With attachToRoot set to true, inflate returns this frame, so hide and showImage change this
    // view's own visibility.
    rootView = inflater.inflate(R.layout.view_promo_detail_image, this, true);
    hide();
    // hide runs before binding but uses only rootView, so customPromoImageView is not needed yet.
    ButterKnife.bind(this, rootView);
  }

  @Override public void showError() {
    rootView.setVisibility(GONE);
  }

  protected void hide() {
    rootView.setVisibility(GONE);
  }

  @Override public void setImageBitmap(Bitmap urlImage) {
    customPromoImageView.setImageBitmap(urlImage);
    // Setting a bitmap is the only path that makes the header visible again.
    showImage();
  }

  protected void showImage() {
    rootView.setVisibility(VISIBLE);
    customPromoImageView.setVisibility(VISIBLE);
    customPromoImageView.disableLoading();
  }

  @Override public View getView() {
    return rootView;
  }

  @Override public int getHeaderHeight() {
    // The header height and LocatorSlidingLayout's anchor both come from the
    // sliding_panel_anchor_padding dimension.
    return getContext().getResources().getDimensionPixelSize(R.dimen.sliding_panel_anchor_padding);
  }
}
