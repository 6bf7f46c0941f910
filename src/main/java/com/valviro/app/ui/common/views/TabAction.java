/*
 * Shows one tab as a vertical pair of icon and title inflated from a layout, with a selectable
 * background and equal medium padding on every side. setIcon records the icon resource and color
 * so that setEnabled can later rebuild the icon, tinted with that color or with a fixed gray.
 * TabActions creates these tabs and sets their text, size, icon and selection.
 */
package com.valviro.app.ui.common.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.ui.utils.ViewUtils;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

/**
 * Single tab of the {@link TabActions}
 */

public class TabAction extends LinearLayout {


    @BindView(R.id.actionTabItemTitle)
    TypefaceTextView actionTabItemText;

    @BindView(R.id.actionTabItemIcon)
    ImageView actionTabItemIcon;

    private int iconResourceId;
    private int iconColor;

    public TabAction(Context context) {
        this(context, null);
    }

    public TabAction(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabAction(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this makes the layout's views children of the tab, so the returned view is
        // the tab itself and binding finds the title and icon inside it.
        View view = inflater.inflate(R.layout.action_tab_item, this, true);
        ButterKnife.bind(this, view);
        init();
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundResource(R.drawable.selectable_background_vips);
        int padding = getContext().getResources().getDimensionPixelSize(R.dimen.space_medium);
        setPadding(padding, padding, padding, padding);
    }

    public void setText(String text) {
        actionTabItemText.setText(text);
    }

    public void setTextSize(int sizePx) {
        // The size is in raw pixels, so callers pass a value that is already converted.
        actionTabItemText.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
    }

    public void setIcon(int iconResource, int iconColor) {
        this.iconColor = iconColor;
        this.iconResourceId = iconResource;
        Drawable drawable = getResources().getDrawable(iconResource);
        actionTabItemIcon.setImageDrawable(ViewUtils.getColoredDrawable(drawable, iconColor));
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Each call reloads the drawable from the stored resource id, so the icon has to be set
        // through setIcon first. Enabled tabs use the stored color; disabled tabs use the gray
        // color resource.
        Drawable drawable = getResources().getDrawable(iconResourceId);
        actionTabItemIcon.setImageDrawable(ViewUtils.getColoredDrawable(drawable,
                enabled ? iconColor : getResources().getColor(R.color.dark_gray_dddee)));
    }
}
