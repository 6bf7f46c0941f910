/*
 * Extends the promotion image with an inflated footer holding an optional "go to detail" text
 * view, and with a drawable-backed mask view. PromotionThumbnail and UICampaignData binds also
 * wire that text view to report the promo id through IGoToDetailsViewClickedCallback. UINewData
 * binds go through the parent unchanged and get no such listener. The parent constructor obtains
 * the footer and mask from the overrides here, before this class's constructor binds its own
 * field.
 */
package com.valviro.app.ui.common.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.data.PromotionThumbnail;
import com.valviro.app.data.UICampaignData;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class DetailCustomPromoImageView extends CustomPromoImageView {
	@Nullable
    @BindView(R.id.go_to_detail_view)
	TypefaceTextView goToDetailTextView;
	/**
	 * Set from getMaskView during the parent constructor and kept so setMaskVisibility can toggle
	 * it.
	 */
	private View activatedMaskView;
	IGoToDetailsViewClickedCallback callback;

	public interface IGoToDetailsViewClickedCallback {
		void onGoToDetailsViewClicked(String promoId);
	}

	public void setCallback(IGoToDetailsViewClickedCallback callback) {
		this.callback = callback;
	}

    public DetailCustomPromoImageView(Context context) {
        this(context, null);
    }

    public DetailCustomPromoImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailCustomPromoImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Binds again after the parent, so the optional detail text view inside the footer added
        // by the parent constructor can be found.
        ButterKnife.bind(this);
    }

	@Override
	public void bindTo(PromotionThumbnail data) {
		super.bindTo(data);
		setGoToDetailsViewClickListener(data.getPromoId());
	}

	@Override
	public void bindTo(UICampaignData data) {
		super.bindTo(data);
		setGoToDetailsViewClickListener(data.getPromoId());
	}

	private void setGoToDetailsViewClickListener(final String promoId) {
		goToDetailTextView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// The callback field is read on click, so setCallback may come before or after
				// bindTo.
				callback.onGoToDetailsViewClicked(promoId);
			}
		});
	}

	@Override
	protected View getFooterView() {
		// Not attached here; the parent constructor adds it to the footer container. Passing this
		// as the parent supplies its layout params.
		return ((LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
				.inflate(R.layout.detail_custom_promo_item_footer_template, this, false);
	}

	@Override
	protected View getMaskView() {
		activatedMaskView = new View(getContext());
		activatedMaskView.setBackgroundResource(R.drawable.offer_hero_active_mask);
		return activatedMaskView;
	}

	@Override
	public void setMaskVisibility(boolean visible) {
		super.setMaskVisibility(visible);
		// The mask view itself is toggled as well as its container.
		activatedMaskView.setVisibility(visible ? VISIBLE : GONE);
	}
}
