/*
 * Click listener for the finish-payment button that forwards each accepted click to finishPayment
 * on the fragment; its debouncing base class drops a click that comes too soon after the previous
 * one.
 */
package com.valviro.app.ui.payments_base;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PaymentBaseFragment_ViewBinding$1 extends DebouncingOnClickListener {
    final PaymentBaseFragment_ViewBinding binding;
    final PaymentBaseFragment target;

    PaymentBaseFragment_ViewBinding$1(PaymentBaseFragment_ViewBinding paymentBaseFragment_ViewBinding, PaymentBaseFragment paymentBaseFragment) {
        super();
        this.binding = paymentBaseFragment_ViewBinding;
        this.target = paymentBaseFragment;
    }

    public void doClick(View p0) {
        this.target.finishPayment();
    }
}
