/*
 * Draws a collapsible menu cell that layers a background image, a ForegroundLayerView, and an
 * optional front image, title and subtitle, all placed relative to the foreground layer. On each
 * measure pass, the offered height becomes a fraction between minHeight and maxHeight. That
 * fraction scales the texts, fades the subtitle and resizes the front image. Background images
 * load through Picasso with this view as the Target: setBackImage stores a main request and an
 * optional custom one, the next measure pass starts the main request, and the custom request
 * starts once the main one loads or fails.
 */
package com.torravio.animatedmenu;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

public class AnimatedCellView extends FrameLayout implements Target {
	private ImageView backImageView;
	private ForegroundLayerView foreLayerView;
	private ImageView frontImageView;

	private TopCropTransformation topCropTransformation = new TopCropTransformation();

	private float maxHeight;
	private float minHeight;

	private int shadowSize;
	private int shadowColor;

	private int colorForeground;
	private int colorBackground;
	private boolean colorForegroundOverrides;
	private int contentCollapsedPercent;
	private int pressedColor;

	private TextView title;
	private TextView subtitle;

	private CharSequence text;
	private float textSize;
	private int textColor;

	private Typeface typeface;

	public AnimatedCellView(Context context) {
		this(context, null);
	}

	public AnimatedCellView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	private RequestCreator request;
	private RequestCreator customBackgroundRequest;

	public AnimatedCellView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		// Values absent from attrs fall back to defaultAnimatedCellViewStyle, and then to 0, false
		// or null.
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AnimatedCellView, 0, R.style.defaultAnimatedCellViewStyle);
		if(a != null) {
			maxHeight = a.getDimensionPixelSize(R.styleable.AnimatedCellView_android_maxHeight, 0);
			minHeight = a.getDimensionPixelSize(R.styleable.AnimatedCellView_android_minHeight, 0);

			shadowSize = a.getDimensionPixelSize(R.styleable.AnimatedCellView_shadowSize, 0);
			shadowColor = a.getColor(R.styleable.AnimatedCellView_shadowColor, 0);

			contentCollapsedPercent = a.getInt(R.styleable.AnimatedCellView_contentCollapsedPercent, 0);

			text = a.getString(R.styleable.AnimatedCellView_android_text);
			textColor = a.getColor(R.styleable.AnimatedCellView_android_textColor, 0);
			textSize = a.getDimensionPixelSize(R.styleable.AnimatedCellView_android_textSize, 0);

			colorForeground = a.getColor(R.styleable.AnimatedCellView_android_colorForeground, 0);
			colorBackground = a.getColor(R.styleable.AnimatedCellView_android_colorBackground, 0);
			colorForegroundOverrides = a.getBoolean(R.styleable.AnimatedCellView_colorForegroundOverrides, false);

			pressedColor = a.getColor(R.styleable.AnimatedCellView_colorPressedHighlight, 0);

			backgroundImageSource = a.getResourceId(R.styleable.AnimatedCellView_backgroundImageSrc, 0);
			frontImageSource = a.getResourceId(R.styleable.AnimatedCellView_frontImageSrc, 0);

			a.recycle();
		}

		// Creation order matters: the foreground layer must exist before the front image and the
		// title, which are inserted at indexes found from it.
		generateChildViews();
		applyPressedForeground();
	}

	private void generateChildViews() {
		createBackImageView();
		createForegroundLayer();
		createFrontImageView();
		createTitle();

	}

	private void createBackImageView() {
		if(backImageView == null) {
			backImageView = new ImageView(getContext());
			addView(backImageView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		}
		// request is still null during construction, so only a styled background resource is
		// applied at that point.
		if(backgroundImageSource > 0 || request != null) {
			backImageView.setImageResource(backgroundImageSource);
			backImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		}
	}

	/**
	 * 0 means no image; the values come from styled attributes or from setFrontImageResource.
	 */
	private int backgroundImageSource;
	private int frontImageSource;

	private void createFrontImageView() {
		if(frontImageSource > 0){
			if(frontImageView == null) {
				frontImageView = new ImageView(getContext());
				addViewBasedOnForeLayer(frontImageView);
			}
			frontImageView.setImageResource(frontImageSource);
			frontImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		}
	}

	/**
	 * Same placement rule as the other views: at the layer's index the view is drawn under it when
	 * colorForegroundOverrides is set, and one slot higher it is drawn over it.
	 */
	private void addViewBasedOnForeLayer(View view) {
		for(int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (!child.equals(foreLayerView)) {
				continue;
			}
			//We place the view above the foreground layer unless the foreground color overrides it
			int indexToPlaceFrontImage = i;
			if(!colorForegroundOverrides){
				indexToPlaceFrontImage = i+1;
			}
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			params.gravity = Gravity.CENTER;
			addView(view, indexToPlaceFrontImage, params);
			break;
		}
	}

	private void createTitle() {
		// The title is created only for non-empty text, so setting empty text later leaves an
		// existing title showing its previous text.
		if(!TextUtils.isEmpty(text)) {
			if(title == null) {
				title = new TextView(getContext());
				title.setGravity(Gravity.CENTER);
				title.setTypeface(typeface);
				addViewBasedOnForeLayer(title);
			}

			title.setText(text);
			title.setTextColor(textColor);
			title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		}
	}

	/**
	 * The subtitle is sized from the title's text size: with textSize 40 px it gets 28 px text and
	 * 80 px of top padding, which moves its text down.
	 */
	private void createSubtitle() {
		if(subtitle == null) {
			subtitle = new TextView(getContext());
			subtitle.setGravity(Gravity.CENTER);
			subtitle.setTypeface(typeface);
			addViewBasedOnForeLayer(subtitle);
		}

		subtitle.setTextColor(textColor);
		subtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * 0.7f);
		int padding = (int) (textSize * 2);
		subtitle.setPadding(0, padding, 0, 0);
	}

	private void createForegroundLayer() {
		if(foreLayerView == null) {
			foreLayerView = new ForegroundLayerView(getContext());
			addView(foreLayerView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		}

		foreLayerView.setColorBackground(colorBackground);
		foreLayerView.setColorForeground(colorForeground);
		foreLayerView.setMaxHeight(maxHeight);
		foreLayerView.setMinHeight(minHeight);
		foreLayerView.setShadowColor(shadowColor);
		foreLayerView.setShadowHeight(shadowSize);
	}

	public float getMaxHeight() {
		return maxHeight;
	}

	public void setMaxHeight(float maxHeight) {
		this.maxHeight = maxHeight;
		foreLayerView.setMaxHeight(maxHeight);
	}

	public float getMinHeight() {
		return minHeight;
	}

	public void setMinHeight(float minHeight) {
		this.minHeight = minHeight;
		foreLayerView.setMinHeight(minHeight);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float t = (MeasureSpec.getSize(heightMeasureSpec) - minHeight) /
				(maxHeight - minHeight);

		// This runs before super.onMeasure, so the changed scale and image width apply to this
		// pass; getMeasuredWidth still holds the previous pass's width here.
		applyCollapseProgress(t);

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// The background load starts after measuring, so the cropping can use the new measured
		// width; the request is cleared once started, so later passes do not reload.
		executeBackgroundRequest();
	}

	protected void applyCollapseProgress(float verticalCollapseFraction) {
		if(title != null) {
			// With p = contentCollapsedPercent / 100, scale = 1 - p + t * p: at 40 percent, t = 0
			// gives 0.6, t = 0.5 gives 0.8 and t = 1 gives 1.0.
			final float scale = 1 - (contentCollapsedPercent * 0.01f) + ((verticalCollapseFraction) * (contentCollapsedPercent * 0.01f));
			title.setScaleX(scale);
			title.setScaleY(scale);
			if (subtitle != null) {
				subtitle.setScaleX(scale);
				subtitle.setScaleY(scale);
				// The subtitle is invisible at minimum height and fully opaque at maximum height.
				subtitle.setAlpha(verticalCollapseFraction);
			}
		}

		if(frontImageView != null) {
			// The width moves from contentCollapsedPercent of the cell width up to the full width:
			// at 40 percent and width 500, t = 0.5 gives 200 + 300 * 0.5 = 350.
			int startWidth = (int) (getMeasuredWidth() * contentCollapsedPercent * 0.01f);
			int width = (int) (startWidth + ((getMeasuredWidth() - startWidth) * verticalCollapseFraction));

			FrameLayout.LayoutParams params = (LayoutParams) frontImageView.getLayoutParams();
			params.width = width;
		}
	}

	public int getPressedColor() {
		return pressedColor;
	}

	protected void applyPressedForeground() {
		StateListDrawable states = new StateListDrawable();

		states.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(getPressedColor()));
		// An empty state set matches any state, so it must be added after the pressed entry; its
		// transparent color leaves the cell uncovered when not pressed.
		states.addState(new int[]{}, new ColorDrawable(Color.TRANSPARENT));
		setForeground(states);
	}

	public void setTitle(CharSequence text) {
		this.text = text;
		createTitle();
	}

	public void setSubtitle(CharSequence text) {
		// The subtitle is always created here, even for empty or null text.
		createSubtitle();
		subtitle.setText(text);
	}

	public void setBackImage(String imageUrl, String customImageUlr, Picasso picasso) {
		if(backImageView != null) {
			// Cancels any load still aimed at this view, so an older image cannot arrive after the
			// new one has been requested.
			picasso.cancelRequest(this);
		}

		// It is cleared first, so a call without a custom URL drops any custom image still pending
		// from an earlier call.
		customBackgroundRequest = null;

		this.request = createRequest(picasso, imageUrl);

		if(!TextUtils.isEmpty(customImageUlr)) {
			this.customBackgroundRequest = createRequest(picasso, customImageUlr);
		}

		// The main request is started from onMeasure, so a layout pass is requested to run it.
		requestLayout();
	}

	public void setBackImageResource(int resId) {
		backImageView.setImageResource(resId);
	}

	public void setFrontImageResource(int resId) {
		frontImageSource = resId;

		this.createFrontImageView();
	}

	public void setTypeFace(Typeface face) {
		// A null typeface is ignored and the current one is kept.
		if(face == null) return;
		typeface = face;
		if(title != null){
			title.setTypeface(face);
		}
		if(subtitle != null){
			subtitle.setTypeface(face);
		}
	}

	private RequestCreator createRequest(Picasso picasso, String imageUrl) {
		// RGB_565 uses 2 bytes per pixel instead of 4 and has no alpha; noFade shows the bitmap
		// without Picasso's fade-in.
		return picasso.load(imageUrl).config(Bitmap.Config.RGB_565).noFade();
	}

	private void executeRequest(RequestCreator action) {
		// The cropping is given the current measured width and the maximum height, so it matches
		// the fully expanded cell rather than its current height.
		topCropTransformation.setDimensions(getMeasuredWidth(), getMaxHeight());
		action.transform(topCropTransformation).into(this);
	}

	private void executeBackgroundRequest() {
		if(request != null) {
			executeRequest(request);
			request = null;
		}
	}

	private void executeCustomBackgroundRequest() {
		if(customBackgroundRequest != null) {
			executeRequest(customBackgroundRequest);
			customBackgroundRequest = null;
		}
	}

	@Override
	public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
		backImageView.setImageBitmap(bitmap);

		// The custom image is requested only after the main one arrives, so it replaces it when it
		// loads; because the custom request is cleared when it starts, its own arrival does not
		// start another load.
		executeCustomBackgroundRequest();
	}

	@Override
	public void onBitmapFailed(Exception e, Drawable errorDrawable) {
		// A failed main load still starts the custom request.
		executeCustomBackgroundRequest();
	}

	@Override
	public void onPrepareLoad(Drawable placeHolderDrawable) {

	}
}
