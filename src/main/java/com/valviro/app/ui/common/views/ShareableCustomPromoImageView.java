/*
 * A promotion card that adds a share button, Twitter and Facebook provider buttons and a distance
 * label to the base promo image view. Each bindTo overload first lets the base class render the
 * data. It then hides the provider layout, rewires the share button and records the promo a share
 * click will send. Campaign data is turned into a PromotionThumbnail only if a campaign mapper was
 * set beforehand. Otherwise nothing is shared for that item and the provider buttons keep their
 * previous listeners. A tap on the share button calls the callback directly, so a callback must be
 * set before the card is shown.
 */
package com.valviro.app.ui.common.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.data.PromotionThumbnail;
import com.valviro.app.data.UICampaignData;
import com.valviro.app.data.UINewData;
import com.valviro.app.domain.mappers.UICampaignsMapper;
import com.valviro.app.domain.mappers.UINewsMapper;
import com.valviro.app.ui.utils.UITextUtils;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class ShareableCustomPromoImageView extends CustomPromoImageView {

  /**
   * Read by the share button's listener at click time, so a tap always sends the promo from the
   * latest bindTo.
   */
  PromotionThumbnail promo;
  @Nullable @BindView(R.id.custom_promo_share_view) View shareView;
  @Nullable @BindView(R.id.share_providers_layout) View shareProvidersLayout;
  IShareProvidersElementsClickedCallback callback;
  @Nullable @BindView(R.id.btn_twitter_share) View shareProviderTwitter;
  @Nullable @BindView(R.id.btn_facebook_share) View shareProviderFacebook;
  @Nullable @BindView(R.id.custom_promo_label_distances) TypefaceTextView distanceTextView;
  @Nullable @BindView(R.id.layout_distances) LinearLayout distanceContainer;
  private UICampaignsMapper uiCampaignMapper;
  private UINewsMapper uiNewsMapper;

  public ShareableCustomPromoImageView(Context context) {
    this(context, null);
  }

  public ShareableCustomPromoImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ShareableCustomPromoImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    ButterKnife.bind(this);
  }

  public void hideShareProvidersLayout() {
    // INVISIBLE keeps the layout's space, while setMaskVisibility(false) hides the same layout
    // with GONE.
    shareProvidersLayout.setVisibility(View.INVISIBLE);
  }

  public void setCallBack(final IShareProvidersElementsClickedCallback callBack) {
    callback = callBack;
  }

  public void setCampaignsMapper(UICampaignsMapper mapper) {
    uiCampaignMapper = mapper;
  }

  public void setNewsMapper(UINewsMapper mapper) {
    uiNewsMapper = mapper;
  }

  @Override public void bindTo(PromotionThumbnail promoThumbnail) {
    super.bindTo(promoThumbnail);
    // Each bindTo overload stores the promo that a share click sends.
    promo = promoThumbnail;
    inflateShareProvidersLayout();
    fillShareViewListener();
    fillShareProvidersListener(promoThumbnail);
    setDistance(promoThumbnail.getDistance());
  }

  @Override public void bindTo(UICampaignData promoProperties) {
    super.bindTo(promoProperties);
    inflateShareProvidersLayout();
    fillShareViewListener();
    // Cleared first so that, without a mapper, a promo left from a previous bind is not shared for
    // this campaign.
    promo = null;
    if (uiCampaignMapper != null && promoProperties != null) {
      promo = uiCampaignMapper.mapPromoFromModel(promoProperties);
      fillShareProvidersListener(promo);
    }
    if (promoProperties != null) {
      setDistance(promoProperties.getDistance());
    }
  }

  @Override public void bindTo(UINewData newsProperties) {
    super.bindTo(newsProperties);
    inflateShareProvidersLayout();
    fillShareViewListener();
    promo = newsProperties.getPromoThumbNailFromObject(true);
    fillShareProvidersListener(promo);
    // News items carry no distance here, so the distance area is hidden but keeps its space.
    distanceContainer.setVisibility(INVISIBLE);
  }

  private void inflateShareProvidersLayout() {
    hideShareProvidersLayout();
  }

  private void fillShareViewListener() {
    // The listener is replaced on every bind and reads the promo field when tapped rather than
    // capturing it.
    shareView.setOnClickListener(new OnClickListener() {

      @Override public void onClick(View v) {
        callback.onSharePromotion(promo);
      }
    });
  }

  private void handleShareViewClick() {
    // Toggles the share mask from the provider layout's current visibility, and notifies the
    // callback only when the mask is being shown.
    if (shareProvidersLayout.getVisibility() == VISIBLE) {
      setMaskVisibility(false);
    } else {
      setMaskVisibility(true);
      callback.onShareProviderLayoutShowed(ShareableCustomPromoImageView.this);
    }
  }

  /**
   * Unlike the share button, these listeners capture the promo passed in at bind time.
   */
  private void fillShareProvidersListener(final PromotionThumbnail promotionProperties) {
    shareProviderTwitter.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        if (callback != null) {
          callback.onTwitterButtonClicked(promotionProperties);
        }
      }
    });

    shareProviderFacebook.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        if (callback != null) {
          callback.onFacebookButtonClicked(promotionProperties);
        }
      }
    });
  }

  private void setDistance(double distance) {
    // A distance of exactly 0 is treated as no distance: the container is hidden with INVISIBLE
    // and the label text is left unchanged.
    if (distance != 0) {
      distanceContainer.setVisibility(VISIBLE);
      distanceTextView.setText(UITextUtils.formatDistance(getContext(), distance));
    } else {
      distanceContainer.setVisibility(INVISIBLE);
    }
  }

  @Override protected View getFooterView() {
    LayoutInflater inflater =
        (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Inflated with attachToRoot false, so the view is returned unattached for the caller to
    // place.
    return inflater.inflate(R.layout.layout_custom_promo_footer, this, false);
  }

  @Override protected View getMaskView() {
    LayoutInflater inflater =
        (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    return inflater.inflate(R.layout.layout_custom_promo_mask_share, this, false);
  }

  @Override public void setMaskVisibility(boolean visible) {
    super.setMaskVisibility(visible);
    // The provider layout follows the mask: shown with it, and removed from layout with GONE
    // otherwise.
    shareProvidersLayout.setVisibility(visible ? VISIBLE : GONE);
  }

  public interface IShareProvidersElementsClickedCallback {

    @Deprecated void onShareProviderLayoutShowed(ShareableCustomPromoImageView customPromoImageView);

    @Deprecated void onTwitterButtonClicked(PromotionThumbnail promotionThumbnail);

    @Deprecated void onFacebookButtonClicked(PromotionThumbnail promotionThumbnail);

    /**
     * The only callback the share button uses; the three deprecated methods are reached only
     * through the provider buttons and the mask toggle.
     */
    void onSharePromotion(PromotionThumbnail mPromotionProperties);
  }
}
