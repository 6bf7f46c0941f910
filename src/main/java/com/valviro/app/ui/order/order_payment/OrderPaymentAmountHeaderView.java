/*
 * Header row that shows a label on the left and an amount on the right. Every constructor path
 * ends in init, which inflates the layout into this view, binds the two text views and shows
 * Amount.ZERO, so the amount is never blank. setAmount clamps negative values to zero, formats the
 * value with a string resource, and passes the index of the text's last character to
 * UITextUtils.getSuperIndexSpan.
 */
package com.valviro.app.ui.order.order_payment;

import android.content.Context;
import android.support.annotation.StringRes;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.ui.utils.UITextUtils;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;
import com.torravio.valviro.core.data.Amount;

public class OrderPaymentAmountHeaderView extends LinearLayout {
    @BindView(R.id.order_total_text)
    TypefaceTextView orderTotalText;
    @BindView(R.id.order_amount_text)
    TypefaceTextView orderAmountText;

    public OrderPaymentAmountHeaderView(Context context) {
        super(context);
        init();
    }

    public OrderPaymentAmountHeaderView(Context context, AttributeSet attrs) {
        // Delegates to the three-argument constructor, so init runs exactly once.
        this(context, attrs, 0);
    }

    public OrderPaymentAmountHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflateView();
        // Binding must come after inflation, because the bound ids exist only in the inflated
        // layout; setAmount then needs the bound views.
        ButterKnife.bind(this, this);

        setAmount(Amount.ZERO);
    }

    private void inflateView() {
        int sidePadding = getResources().getDimensionPixelSize(R.dimen.order_payment_padding_grid_side);
        int topAndBottomPadding = getResources().getDimensionPixelSize(R.dimen.order_payment_padding_grid_header_top_and_bottom);
        // Padding is applied to this view itself, around the inflated children.
        setPadding(sidePadding, topAndBottomPadding, sidePadding, topAndBottomPadding);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the layout's views are added directly under this LinearLayout.
        inflater.inflate(R.layout.order_payment_amount_header, this, true);
    }

    public void setLeftText(@StringRes int resId) {
        String leftText = getContext().getString(resId);
        setLeftText(leftText);
    }

    public void setLeftText(CharSequence leftText) {
        orderTotalText.setText(leftText);
    }

    public void setAmount(Amount amount) {
        Context context = getContext();
        String text = context.getString(R.string.items_euroamount);
        // Negative amounts are shown as 0; for example, -1.5 is formatted as 0.0 by the resource
        // pattern.
        float viewAmount = Math.max(amount.getViewAmount(), 0);
        String amountString = String.format(text, viewAmount);
        // The index passed is that of the last character of the formatted text.
        SpannableString amountSpannable = UITextUtils.getSuperIndexSpan(context, amountString, amountString.length() - 1);

        orderAmountText.setText(amountSpannable);
    }
}
