/*
 * Shows one prepaid card activity entry as a row with an icon, a signed and colored amount, a date
 * and a place description. The three-argument constructor inflates the row layout into this frame
 * and binds the child views. After that, bindTo fills those views from an entry. Income entries
 * get a fixed recharge icon. Outgoing entries load their brand image through the image loader,
 * which must be set with setImageLoader before such an entry is bound.
 */
package com.valviro.app.ui.prepaidcard.activity.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;
import com.torravio.valviro.core.data.Amount;
import com.torravio.valviro.core.data.Brand;
import com.torravio.valviro.core.data.PrepaidCardActivityData;
import com.torravio.valviro.core.data.PrepaidCardActivityType;

public class PrepaidCardActivityCustomView extends FrameLayout {

  private ImageLoaderWrapper imageLoader;
  @BindView(R.id.prepaid_card_activity_unity_icon_imageview) ImageView unityIconImageView;
  @BindView(R.id.prepaid_card_activity_amount_textview) TextView vipsActivityAmountTextView;
  @BindView(R.id.prepaid_card_activity_date_value_textview)
  TypefaceTextView vipsActrivityDateTextView;

  @BindView(R.id.prepaid_card_activity_unity_description_textview)
  TypefaceTextView vipsActivityUnityDescription;

  public PrepaidCardActivityCustomView(Context context) {
    this(context, null);
  }

  public PrepaidCardActivityCustomView(Context context, AttributeSet attrs) {
    this(context, attrs, 1);
  }

  public PrepaidCardActivityCustomView(Context context, AttributeSet attributeSet,
      int defaultStyle) {
    super(context, attributeSet, defaultStyle);
    LayoutInflater layoutInflater =
        (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // With this as the root and attachToRoot true, the layout's views become children of this
    // frame, so the ButterKnife bind that follows can find them by id.
    layoutInflater.inflate(R.layout.view_vips_activity_details, this, true);
    ButterKnife.bind(this);
  }

  public void bindTo(PrepaidCardActivityData data) {
    inflateImage(data);
    // The activity type decides both the sign and the color, whatever the amount value is.
    inflateAmount(data.getAmount(), data.getPrepaidCardActivityType());
    inflateDate(data.getDate());
    inflateDescription(data);
  }

  private void inflateDescription(PrepaidCardActivityData data) {
    vipsActivityUnityDescription.setText(data.getPlaceDirection());
  }

  private void inflateDate(String date) {
    vipsActrivityDateTextView.setText(date);
  }

  private void inflateAmount(Amount amount, PrepaidCardActivityType activityType) {
    vipsActivityAmountTextView.setText(
        String.format(getContext().getString(R.string.amount_with_dollar_character),
            !activityType.isPositive() ? "-" : "", amount.getViewAmount()));
    vipsActivityAmountTextView.setTextColor(
        activityType.isPositive() ? getResources().getColor(android.R.color.holo_green_light)
            : getResources().getColor(android.R.color.holo_red_dark));
  }

  private void inflateImage(PrepaidCardActivityData data) {

    // Positive types always show the recharge drawable, and all other types show a brand image.
    if (data.getPrepaidCardActivityType().isPositive()) {
      setImageForIncome();
    } else {
      setImageForOutgoing(data);
    }
  }

  private void setImageForIncome() {
    unityIconImageView.setImageResource(R.drawable.im_nft_recharge);
  }

  private void setImageForOutgoing(PrepaidCardActivityData data) {

    Brand brand = data.getBrand();

    if (brand != null) {
      String imageUrl = brand.getImageUrl();
      if (imageUrl != null) {
        // The placeholder shows while the image loads, and the default collection logo replaces it
        // if the load fails.
        imageLoader.load(imageUrl)
            .withPlaceHolder(R.drawable.bg_brand_default)
            .withError(R.drawable.om_default_collection_logo)
            .into(unityIconImageView)
            .apply();
        return;
      }
    }

    // This line runs when there is no brand or no image URL, so those entries show the same logo
    // as a failed load.
    unityIconImageView.setImageResource(R.drawable.om_default_collection_logo);
  }

  public void setImageLoader(ImageLoaderWrapper imageLoader) {
    this.imageLoader = imageLoader;
  }
}
