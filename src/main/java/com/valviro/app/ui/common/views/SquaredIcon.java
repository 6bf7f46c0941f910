/*
 * Builds a vertical view with an icon image above a caption, inflated from a layout and bound
 * through ButterKnife. Construction runs in a fixed order: inflate and bind, then read XML
 * attributes into colors, sizes and padding, then tint the icon and build its framed background.
 * The fields shared between these steps must therefore be set before the background is made.
 * Colors fall back to a foreground color from ViewUtils when attributes are absent. After
 * construction, callers can swap the icon and the caption text through the public setters.
 */
package com.valviro.app.ui.common.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.ui.utils.ViewCompatUtil;
import com.valviro.app.ui.utils.ViewUtils;

/**
 * The {@link SquaredIcon} shows an icon (inside a Square) with title below it
 */
public class SquaredIcon extends LinearLayout {


    /**
     * Thickness of the frame in dp, converted to whole pixels when the background is built.
     */
    private static final int STROKE_WIDTH_DP = 1;

    @BindView(R.id.squaredIcon_icon)
    ImageView iconView;

    @BindView(R.id.squaredIcon_caption)
    TextView captionView;

    /**
     * These hold resolved ARGB colors, not resource ids; initFromAttributes fills them and init
     * reads them once.
     */
    private int iconColor, strokeColor, captionTextColor;
    /**
     * Drawable resource id layered under the frame; a -1 from the attribute read means the frame
     * is used on its own.
     */
    private int iconSelector;
    /**
     * Pixel padding from XML, or -1 when it is not given; setIconBackground reads it again.
     */
    private int iconPadding;

    public SquaredIcon(Context context) {
        super(context);
        init(null);
    }

    public SquaredIcon(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquaredIcon(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        // Binding must happen first because the attribute handling below writes straight into
        // iconView and captionView.
        ButterKnife.bind(this, inflate(getContext(), R.layout.squared_icon_layout, this));
        initFromAttributes(attrs);
        // MULTIPLY blends the icon pixels with iconColor, so white areas take the full color and
        // transparent areas stay clear.
        iconView.setColorFilter(iconColor, PorterDuff.Mode.MULTIPLY);
        // Runs after the attributes are read, since it depends on strokeColor, iconSelector and
        // iconPadding.
        setIconBackground();
        captionView.setTextColor(captionTextColor);
    }


    private void initFromAttributes(AttributeSet attrs) {
        // Used as a color resource id, since every fallback below passes it to getColor.
        int defaultColor = getDefaultColor();
        if (attrs == null) {
            // Without attributes, the icon tint, the frame and the caption all share the default
            // color, and no sizes or padding are changed.
            strokeColor = iconColor = captionTextColor = getResources().getColor(defaultColor);
            return;
        }

        // The numeric indexes in the reads below are positions in the SquaredIconAttrs styleable
        // array.
        TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.SquaredIconAttrs, 0, 0);

        int iconRes = styledAttributes.getResourceId(8, -1);
        //set the icon
        setIconResource(iconRes);

        int titleRes = styledAttributes.getResourceId(1, -1);
        // When no title attribute is set, the caption keeps the text from the layout.
        if (titleRes != -1) setTitle(titleRes);

        //title text color
        int captionColor = styledAttributes.getResourceId(2, defaultColor);
        captionTextColor = getResources().getColor(captionColor);

        //icon tint color
        int iconColorRes = styledAttributes.getResourceId(4, defaultColor);
        iconColor = getResources().getColor(iconColorRes);

        //stroke color
        int strokeColorRes = styledAttributes.getResourceId(9, defaultColor);
        strokeColor = getResources().getColor(strokeColorRes);

        //caption text size
        float captionSize = styledAttributes.getDimensionPixelSize(3, -1);
        // The -1 default marks a missing attribute; the value is applied in PX units so it is not
        // scaled a second time.
        if (captionSize != -1) captionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, captionSize);

        //icon padding
        iconPadding = styledAttributes.getDimensionPixelSize(6, -1);
        // Also kept in the field, because setIconBackground applies it again after replacing the
        // background.
        if (iconPadding != -1) iconView.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);

        //caption top margin
        int captionTopMargin = styledAttributes.getDimensionPixelSize(0, -1);
        if (captionTopMargin != -1) {
            // Edits the caption's existing layout params in place instead of installing new ones.
            LinearLayout.LayoutParams lp = (LayoutParams) captionView.getLayoutParams();
            lp.topMargin = captionTopMargin;
        }

        //icon size
        int iconWidth = styledAttributes.getDimensionPixelSize(5, -1);
        // One size gives a square icon: 48 px yields a 48x48 icon centered in the vertical layout.
        if (iconWidth != -1) {
            LinearLayout.LayoutParams lp = new LayoutParams(iconWidth, iconWidth);
            lp.gravity = Gravity.CENTER;
            iconView.setLayoutParams(lp);
        }

        //icon selector
        iconSelector = styledAttributes.getResourceId(7, -1);

        // Recycling releases the TypedArray, so no attribute can be read after this.
        styledAttributes.recycle();
    }

    private int getDefaultColor() {
        return ViewUtils.findForegroundColor(getContext());
    }

    private void setIconBackground() {
        //little trick to get 1 dp for our stroke background
        int unit = TypedValue.COMPLEX_UNIT_DIP;
        Resources r = getResources();
        // Converts 1 dp to pixels, and the cast truncates: a density of 1.5 gives 1 px and a
        // density of 2.0 gives 2 px.
        float size = TypedValue.applyDimension(unit, STROKE_WIDTH_DP, r.getDisplayMetrics());
        final int strokeWidth = (int) size;

        //create a drawable of transparent square with colored frame
        GradientDrawable squareDrawable = new GradientDrawable();
        squareDrawable.setShape(GradientDrawable.RECTANGLE);
        squareDrawable.setStroke(strokeWidth, strokeColor);
        // A transparent fill with a colored stroke draws only the frame, leaving the icon visible
        // inside it.
        squareDrawable.setColor(Color.TRANSPARENT);

        //create our icon selector drawable (if exists)
        if (iconSelector == -1) ViewCompatUtil.setBackground(iconView, squareDrawable);
        else {
            Drawable selector = getResources().getDrawable(iconSelector);
            // Layers draw in array order, so the frame is painted over the selector drawable.
            Drawable[] layers = new Drawable[]{selector, squareDrawable};
            LayerDrawable ld = new LayerDrawable(layers);
            ViewCompatUtil.setBackground(iconView, ld);
            // Padding is set again after the background change because a new background can
            // replace the view's padding with its own; values of -1 or 0 are skipped.
            if (iconPadding > 0)
                iconView.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        }
    }

    /**
     * setting the resource of the icon
     *
     * @param resourceId - resource id of the icon
     */
    public void setIconResource(int resourceId) {
        iconView.setImageResource(resourceId);
    }

    public void setTitle(int title) {
        // Only this overload forces the caption visible; the String overload just replaces its
        // text.
        captionView.setVisibility(View.VISIBLE);
        setTitle(getContext().getString(title));
    }

    public void setTitle(String title) {
        captionView.setText(title);
    }

}
