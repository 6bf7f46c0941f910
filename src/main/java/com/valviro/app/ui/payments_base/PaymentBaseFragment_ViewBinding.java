/*
 * Connects a PaymentBaseFragment to its inflated view. The constructor looks up the finish button,
 * which must exist, and the optional info container, then attaches the click listener; unbind
 * reverses these steps.
 */
package com.valviro.app.ui.payments_base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceButton;

public class PaymentBaseFragment_ViewBinding implements Unbinder {
    private PaymentBaseFragment target;
    private View view2131296654;

    @UiThread
    public PaymentBaseFragment_ViewBinding(PaymentBaseFragment target, View source) {
        this.target = target;
        // Throws if the button id is missing from the source view, unlike the info container
        // lookup below, which may yield null.
        View view = Utils.findRequiredView(source, R.id.button_finish_payment, "field 'finishPaymentButton' and method 'finishPayment'");
        target.finishPaymentButton = Utils.castView(view, R.id.button_finish_payment, "field 'finishPaymentButton'", TypefaceButton.class);
        this.view2131296654 = view;
        view.setOnClickListener(new PaymentBaseFragment_ViewBinding$1(this, target));
        target.infoContainerView = source.findViewById(R.id.infoContainer);
    }

    @CallSuper
    public void unbind() {
        PaymentBaseFragment target = this.target;
        // A second unbind throws, so a binding can be cleared only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;


        target.finishPaymentButton = null;
        target.infoContainerView = null;

        // Detaching the listener drops the listener's reference to the fragment.
        this.view2131296654.setOnClickListener(null);
        this.view2131296654 = null;
    }
}
