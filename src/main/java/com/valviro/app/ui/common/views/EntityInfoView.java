/*
 * A card that shows an image, a title and a subtitle, plus a checkbox icon whose checked state
 * marks an order, held in a clickable container. Callers set the texts directly, load the image
 * through setImage with an ImageLoaderWrapper, and tag both icon and container with one string so
 * listeners can tell which entry fired. The icon's checked state counts, and can be changed
 * through mark or unmark, only while the icon is visible.
 */
package com.valviro.app.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;

public class EntityInfoView extends FrameLayout {

    /**
     * Set by setImage before each load; both hold the same dimension, so the image is requested
     * square.
     */
    private int imageWidth;
    private int imageHeight;

    @BindView(R.id.image_view) ImageView image;
    @BindView(R.id.title_view) TextView title;
    @BindView(R.id.subtitle_view) TextView subtitle;
    @BindView(R.id.shake_it_icon) CheckBox shakeItIcon;
    @BindView(R.id.icon_container) View container;
    private OnClickListener shakeItContainerListener;

  public CheckBox getShakeItIcon() {
		return shakeItIcon;
	}

	public EntityInfoView(Context context) {
        this(context, null);
    }

    public EntityInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EntityInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated into this view, so the returned view is this FrameLayout and serves as the
        // binding root.
        final View view = LayoutInflater.from(context).inflate(R.layout.entity_info_view_template, this, true);
        ButterKnife.bind(this, view);
    }

    private void displayImage(final String url, final ImageLoaderWrapper imageLoader) {
        // Placeholder and error use the same vendor-logo drawable, sized to the dimensions set in
        // setImage.
        imageLoader
                .load(url, imageWidth, imageHeight)
                .withPlaceHolder(R.drawable.placeholder_vendor_logo)
                .withError(R.drawable.placeholder_vendor_logo)
                .into(image)
                .apply();
    }

    public void setTitle(CharSequence title) {
		this.title.setText(title);
	}

	public void setSubtitle(CharSequence subtitle) {
		this.subtitle.setText(subtitle);
	}

	public void setImage(String path, ImageLoaderWrapper imageLoader) {
		imageWidth = getResources().getDimensionPixelSize(R.dimen.entity_image_width);
		// Square: the height equals the width read from the dimension resource.
		imageHeight = imageWidth;
		displayImage(path, imageLoader);
	}

	public void setShakeItIconTag(String tag) {
		shakeItIcon.setTag(tag);
		// The same tag goes on both views, so either the checkbox listener or the container click
		// listener can read it from the view it receives.
		container.setTag(tag);
	}

	public void setShakeItIconVisible() {
		shakeItIcon.setVisibility(VISIBLE);
	}
	
	public void setShakeItIconHidden() {
		shakeItIcon.setVisibility(GONE);
	}

	public boolean isShakeItOrder() {
		// A hidden icon counts as unchecked even if its checkbox was left checked.
		return shakeItIcon.getVisibility() == VISIBLE && shakeItIcon.isChecked();
	}

	public void markShakeItOrder() {
		// Does nothing while the icon is hidden, so the checked state is kept for when it is shown
		// again.
		if (shakeItIcon.getVisibility() == VISIBLE) {
			shakeItIcon.setChecked(true);
		}
	}

	public void unmarkShakeItIcon() {
		if (shakeItIcon.getVisibility() == VISIBLE) {
			shakeItIcon.setChecked(false);
		}
	}

	public void setShakeItListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
		shakeItIcon.setOnCheckedChangeListener(onCheckedChangeListener);
	}

	public void setShakeItContainerListener(OnClickListener onClickListener) {
		// Goes to the container, not to the icon itself.
		container.setOnClickListener(onClickListener);
	}

	public void hideImage() {
		image.setVisibility(GONE);
	}
}
