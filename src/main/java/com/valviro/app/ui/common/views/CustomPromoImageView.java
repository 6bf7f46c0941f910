/*
 * Shows a promotion image in a FrameLayout that sizes the image from its own width, colors a state
 * indicator bar, and hosts a footer and a mask that subclasses can supply. Each bindTo overload
 * passes on an image url and a state, and two of them also pass a click url. Images load through
 * an ImageLoaderWrapper that must be set with setImageLoader before the load runs; without it only
 * the placeholder path runs. Loads requested before the first measure are deferred: loadImageUrl
 * stores the url and onMeasure displays it once a size is known. Image clicks go to the header
 * callback with the current promoUrl.
 */
package com.valviro.app.ui.common.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.data.PromotionState;
import com.valviro.app.data.PromotionThumbnail;
import com.valviro.app.data.UICampaignData;
import com.valviro.app.data.UINewData;
import com.valviro.app.ui.locator.PromoDetailHeaderImageView$PromoDetailHeaderImageViewCallback;
import com.valviro.app.ui.utils.images.ImageLoaderCallback;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;

public class CustomPromoImageView extends FrameLayout {

  /**
   * Width-to-height divisor: for a measured width of 1000 px, height is (int)(1000 / 1.2777284827)
   * = 782.
   */
  private static final double IMAGE_PROMO_HEIGHT_RATIO = 1.2777284827;
	@BindView(R.id.thumbnail) ImageView thumbnail;
	@BindView(R.id.indicator_view) View indicatorView;
	@BindView(R.id.loading_progress_bar) ProgressBar loadingProgressBar;
	@BindView(R.id.footer_container) FrameLayout footerContainer;
	@BindView(R.id.mask_container) FrameLayout maskContainer;
	private ImageLoaderWrapper imageLoader;
	/**
	 * width and height stay 0 until onMeasure; loadImageUrl treats both being 0 as "not measured
	 * yet".
	 */
	private int width;
  private int height;
  /**
   * Pending url saved by loadImageUrl before the first measure; onMeasure consumes it and clears
   * it.
   */
  private String url;
  PromoDetailHeaderImageView$PromoDetailHeaderImageViewCallback headerImageViewCallback;
  String promoUrl;

  public CustomPromoImageView(Context context) {
    this(context, null);
  }

  public CustomPromoImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

	public CustomPromoImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
    // Attaches the inflated layout to this view, so the returned view is this FrameLayout itself.
    View view = ((LayoutInflater) getContext()
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
        .inflate(R.layout.custom_promo_item_template, this, true);
    view.setBackgroundColor(getResources().getColor(android.R.color.transparent));
    // Footer and mask come from overridable hooks called during construction. Overrides therefore
    // run before the subclass constructor body and must not rely on its state.
    View footerView = getFooterView();
		View maskView = getMaskView();
		// Binding must come before the addView calls below, because the containers are null until
		// bound.
		ButterKnife.bind(this);
    footerContainer.addView(footerView);
    maskContainer.addView(maskView);
	}

	public void bindTo(PromotionThumbnail data) {
		loadImageUrl(data.getImageUrl());
		applyPromotionState(data.getState());
		setPromoUrl(data.getUrl());
	}

	public void bindTo(UINewData data) {
	  loadImageUrl(data.getImageHome());
	  applyPromotionState(data.getNewState());
	  setPromoUrl(data.getUrl());
  }

  /**
   * Leaves promoUrl as it was, so a click still reports any url set by an earlier bind.
   */
  public void bindTo(UICampaignData data) {
    loadImageUrl(data.getImageUrl());
    applyPromotionState(data.getCampaignState());
  }

	public void setImageLoader(ImageLoaderWrapper imageLoader) {
		this.imageLoader = imageLoader;
	}

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    width = View.MeasureSpec.getSize(getMeasuredWidth());
    height = (int) (width / IMAGE_PROMO_HEIGHT_RATIO);
    // Every measure pass displays the pending url; after the first pass it is null, so later
    // passes take the placeholder branch of displayImage.
    displayImage(url);
    url = null;
  }

	protected void loadImageUrl(String url) {
    // Until the view has been measured, keep the url and load it in onMeasure
    if (width == 0 && height == 0) {
      this.url = url;
    } else {
      displayImage(url);
    }
	}

  private void displayImage(String url) {
    // With no url or no loader, nothing is requested; the thumbnail is only made visible and the
    // progress bar hidden.
    if (null == url || null == imageLoader) {
      showPlaceholderImage();
    }
    else {
      // The progress bar stays up until the loader's callback reports success or error.
      loadingProgressBar.setVisibility(View.VISIBLE);
      imageLoader
          .load(url, width, height)
          .withPlaceHolder(R.drawable.placeholder)
          .fit()
          .withError(R.drawable.placeholder)
          .withCallback(new ImageLoaderCallback() {
              @Override
              public void onSuccess() {
                    disableLoading();
                  }

              @Override
              public void onError() {
                    showPlaceholderImage();
                  }
            }
          )
          .into(thumbnail)
          .apply();
      // Installed after each load request, and only if a callback was already set; a callback set
      // later gets no listener until the next load.
      setOnClickImage();
    }
  }

  private void setOnClickImage(){
    if (headerImageViewCallback != null) {
      thumbnail.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          // promoUrl is read at click time, so the url from the latest bind is reported.
          if (headerImageViewCallback != null) {
            headerImageViewCallback.onClickImageHeader(promoUrl);
          }
        }
      });
    }
  }

	final void showPlaceholderImage() {
    thumbnail.setVisibility(VISIBLE);
    disableLoading();
  }

	public void disableLoading() {
    thumbnail.setVisibility(VISIBLE);
    loadingProgressBar.setVisibility(INVISIBLE);
  }

	protected void applyPromotionState(PromotionState state) {
		final Resources res = getResources();
		// A null state throws NullPointerException from the enum switch; any constant not listed
		// leaves the indicator as it was.
		switch (state) {
			case ABOUT_TO_EXPIRE:
				indicatorView.setVisibility(VISIBLE);
				indicatorView.setBackgroundColor(res.getColor(R.color.campaign_about_to_expire_color));
				break;
			case NEW:
				indicatorView.setVisibility(VISIBLE);
				indicatorView.setBackgroundColor(res.getColor(R.color.campaign_new_color));
				break;
			case NORMAL:
			// NORMAL and UNKNOWN hide the bar with INVISIBLE, so it keeps its space in the layout.
			case UNKNOWN:
				indicatorView.setVisibility(INVISIBLE);
				break;
		}
	}

	public void setMaskVisibility(boolean visible) {
		// Hidden uses GONE, so the mask takes no space.
		maskContainer.setVisibility(visible ? VISIBLE : GONE);
	}

	/**
	 * The default footer and mask are empty plain Views.
	 */
	protected View getFooterView() {
		return new View(getContext());
	}

	protected View getMaskView() {
		return new View(getContext());
	}

  public void setImageBitmap(final Bitmap bitmap) {
    thumbnail.setImageBitmap(bitmap);
  }

  public void setHeaderImageViewCallback(
      PromoDetailHeaderImageView$PromoDetailHeaderImageViewCallback headerImageViewCallback) {
    this.headerImageViewCallback = headerImageViewCallback;
  }

  public PromoDetailHeaderImageView$PromoDetailHeaderImageViewCallback getHeaderImageViewCallback() {
    return headerImageViewCallback;
  }

  public void setPromoUrl(String promoUrl) {
    this.promoUrl = promoUrl;
  }

  public String getPromoUrl() {
    return promoUrl;
  }
}
