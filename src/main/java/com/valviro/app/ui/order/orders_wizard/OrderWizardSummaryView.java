/*
 * Shows a compact summary of the order being built: a brand image, the unity's name and address,
 * and the pick-up time. It inflates its own layout into itself and binds the four child views with
 * ButterKnife, and the public setters pass values on to those views.
 */
package com.valviro.app.ui.order.orders_wizard;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class OrderWizardSummaryView extends LinearLayout {

    @BindView(R.id.activity_order_brand_image)
    ImageView brandImage;

    @BindView(R.id.activity_order_tv_unity_name)
    TypefaceTextView orderUnityName;
    @BindView(R.id.activity_order_tv_unity_address)
    TypefaceTextView orderUnityAddress;
    @BindView(R.id.activity_order_tv_hour)
    TypefaceTextView orderPickUpTime;

    public OrderWizardSummaryView(Context context) {
        this(context, null);
    }

    public OrderWizardSummaryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other constructors all delegate here, so the layout is inflated and bound once for any
     * of them, and the setters can be used as soon as the view exists.
     */
    public OrderWizardSummaryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }

    private void inflateLayout() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot set to true, the layout's views become children of this LinearLayout,
        // and the returned root is this view.
        View rootView = inflater.inflate(R.layout.view_order_wizard_summary, this, true);
        ButterKnife.bind(this, rootView);
    }

    /**
     * Sets the resource identifier of the drawable to use as the image brand source. This
     * operation resets any cached state that the internal drawable had.
     *
     * @param resId R.drawable identifier of an image resource
     */
    public void setBrandImage(@DrawableRes int resId) {
        brandImage.setImageResource(resId);
    }

    public void setUnityNameText(String name) {
        orderUnityName.setText(name);
    }

    public void setUnityAddressText(String address) {
        orderUnityAddress.setText(address);
    }

    public void setPickUpTimeText(String time) {
        orderPickUpTime.setText(time);
    }
}
