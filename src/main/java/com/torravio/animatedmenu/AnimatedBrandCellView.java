/*
 * Builds a collapsible brand cell from stacked layers: a plain backing view, a ForegroundLayerView
 * configured from styled attributes, and an optional centered front image. Attributes are read
 * once in the constructor. Child views are then created in a fixed order, so the foreground layer
 * exists before the front image is placed relative to it. Each measure pass turns the offered
 * height into a fraction between the minimum and maximum heights, and that fraction sets the front
 * image's width. A state-list foreground paints the pressed highlight over every child.
 */
package com.torravio.animatedmenu;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class AnimatedBrandCellView extends FrameLayout {

    private View backImageView;
    private ForegroundLayerView foreLayerView;
    private ImageView frontImageView;

    private float maxHeight;
    private float minHeight;

    private int shadowSize;
    private int shadowColor;

    private int colorForeground;
    private int colorBackground;
    private boolean colorForegroundOverrides;
    private int contentCollapsedPercent;
    private int pressedColor;

    private float textSize;
    private int textColor;

    private Typeface typeface;
    private int frontImageSource;

    public AnimatedBrandCellView(Context context) {
        this(context, null);
    }

    public AnimatedBrandCellView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimatedBrandCellView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Values absent from attrs fall back to the defaultAnimatedCellViewStyle style; anything
        // missing there as well reads as 0 or false.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AnimatedCellView, 0, R.style.defaultAnimatedCellViewStyle);
        if(a != null) {
            maxHeight = a.getDimensionPixelSize(R.styleable.AnimatedCellView_android_maxHeight, 0);
            minHeight = a.getDimensionPixelSize(R.styleable.AnimatedCellView_android_minHeight, 0);

            shadowSize = a.getDimensionPixelSize(R.styleable.AnimatedCellView_shadowSize, 0);
            shadowColor = a.getColor(R.styleable.AnimatedCellView_shadowColor, 0);

            contentCollapsedPercent = a.getInt(R.styleable.AnimatedCellView_contentCollapsedPercent, 0);

            textColor = a.getColor(R.styleable.AnimatedCellView_android_textColor, 0);
            textSize = a.getDimensionPixelSize(R.styleable.AnimatedCellView_android_textSize, 0);

            colorForeground = a.getColor(R.styleable.AnimatedCellView_android_colorForeground, 0);
            colorBackground = a.getColor(R.styleable.AnimatedCellView_android_colorBackground, 0);
            colorForegroundOverrides = a.getBoolean(R.styleable.AnimatedCellView_colorForegroundOverrides, false);

            pressedColor = a.getColor(R.styleable.AnimatedCellView_colorPressedHighlight, 0);

            frontImageSource = a.getResourceId(R.styleable.AnimatedCellView_frontImageSrc, 0);

            a.recycle();
        }

        // The foreground layer must exist before the front image, because addViewBasedOnForeLayer
        // places the image by finding the layer among the children.
        generateChildViews();
        applyPressedForeground();
    }

    private void generateChildViews() {
        createBackImageView();
        createForegroundLayer();
        createFrontImageView();
    }

    private void createBackImageView() {
        if(backImageView == null) {
            backImageView = new View(getContext());

            addView(backImageView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
    }

    private void createFrontImageView() {
        // A resource id of 0 means no front image, and a later call with 0 leaves an existing
        // image as it was.
        if(frontImageSource > 0){
            if(frontImageView == null) {
                frontImageView = new ImageView(getContext());
                addViewBasedOnForeLayer(frontImageView);
            }
            frontImageView.setImageResource(frontImageSource);
            frontImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
    }

    private void addViewBasedOnForeLayer(View view) {
        // In a FrameLayout, child order is draw order, so the insertion index decides whether the
        // new view is drawn under or over the foreground layer; if the layer is not a child,
        // nothing is added.
        for(int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!child.equals(foreLayerView)) {
                continue;
            }
            //We place the view above the foreground layer unless the foreground color overrides it
            int indexToPlaceFrontImage = i;
            // Inserting at i pushes the layer up one slot, so the view is drawn beneath it; i+1
            // draws it on top.
            if(!colorForegroundOverrides){
                indexToPlaceFrontImage = i+1;
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            addView(view, indexToPlaceFrontImage, params);
            break;
        }
    }

    private void createForegroundLayer() {
        if(foreLayerView == null) {
            foreLayerView = new ForegroundLayerView(getContext());
            foreLayerView.setHasForeground(false);
            addView(foreLayerView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }

        foreLayerView.setColorBackground(colorBackground);
        foreLayerView.setMaxHeight(maxHeight);
        foreLayerView.setMinHeight(minHeight);
        foreLayerView.setShadowColor(shadowColor);
        foreLayerView.setShadowHeight(shadowSize);
    }

    public float getMaxHeight() {
        return maxHeight;
    }

    public void setMaxHeight(float maxHeight) {
        // The height is also passed to the layer, so the cell and the layer share the same range.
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
        // The fraction is 0 at minHeight and 1 at maxHeight; with min 100, max 300 and an offered
        // height of 200, it is (200 - 100) / 200 = 0.5.
        float t = (MeasureSpec.getSize(heightMeasureSpec) - minHeight) /
                (maxHeight - minHeight);

        // This runs before super.onMeasure, so the new front image width is used when the children
        // are measured in this same pass; getMeasuredWidth still holds the previous pass's width
        // here.
        applyCollapseProgress(t);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    protected void applyCollapseProgress(float verticalCollapseFraction) {
        if(frontImageView != null) {
            // The width moves from contentCollapsedPercent of the cell width up to the full width:
            // at 40 percent and width 500, startWidth is 200, and a fraction of 0.5 gives 200 +
            // 300 * 0.5 = 350.
            int startWidth = (int) (getMeasuredWidth() * contentCollapsedPercent/100f);
            int width = (int) (startWidth + ((getMeasuredWidth() - startWidth) * verticalCollapseFraction));

            FrameLayout.LayoutParams params = (LayoutParams) frontImageView.getLayoutParams();
            // The existing params object is changed in place rather than passed to
            // setLayoutParams, so no new layout request is raised from inside measurement.
            params.width = width;
        }
    }

    public int getPressedColor() {
        return pressedColor;
    }

    protected void applyPressedForeground() {
		StateListDrawable states = new StateListDrawable();

		// The pressed color is set as the FrameLayout foreground, which is drawn above every
		// child, and it only shows while the pressed state is active.
		states.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(getPressedColor()));
		setForeground(states);
	}

    @Override
    public void setBackgroundColor(int color) {
        colorBackground = color;
        foreLayerView.setColorBackground(colorBackground);
    }

    public void setFrontImageResource(int resId) {
        // Reuses the existing front image view when there is one; otherwise it creates the view
        // and inserts it next to the foreground layer.
        frontImageSource = resId;

        this.createFrontImageView();
    }
}
