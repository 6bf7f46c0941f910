/*
 * Butter Knife binding that finds the header's two text views in a source view and assigns them to
 * the target's fields; unbind sets both fields back to null. A binding can be unbound only once,
 * because the target reference is cleared and a second call throws IllegalStateException.
 */
package com.valviro.app.ui.order.order_payment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class OrderPaymentAmountHeaderView_ViewBinding implements Unbinder {
    private OrderPaymentAmountHeaderView target;

    @UiThread
    public OrderPaymentAmountHeaderView_ViewBinding(OrderPaymentAmountHeaderView target) {
        this(target, target);
    }

    @UiThread
    public OrderPaymentAmountHeaderView_ViewBinding(OrderPaymentAmountHeaderView target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or has another type; the field
        // description is used in that error.
        target.orderTotalText = Utils.findRequiredViewAsType(source, R.id.order_total_text, "field 'orderTotalText'", TypefaceTextView.class);
        target.orderAmountText = Utils.findRequiredViewAsType(source, R.id.order_amount_text, "field 'orderAmountText'", TypefaceTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderPaymentAmountHeaderView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orderTotalText = null;
        target.orderAmountText = null;
    }
}
