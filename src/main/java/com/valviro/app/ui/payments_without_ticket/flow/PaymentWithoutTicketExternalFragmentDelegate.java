/*
 * Shows a pay-total entry view below a payment option row while that row is checked, and takes it
 * away when the row is unchecked. One PaymentPayTotalView is created on the first checked
 * activation and reused afterwards. Its contents are cleared when it is removed and reinitialised
 * each time it is put back. The owning fragment later asks this same view whether its input is
 * valid and what totals were entered.
 */
package com.valviro.app.ui.payments_without_ticket.flow;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.valviro.app.data.PayTotalData;
import com.valviro.app.ui.common.views.PaymentPayTotalView;
import com.valviro.app.ui.common.views.PaymentTextAndRadioButtonView;
import com.torravio.valviro.core.data.Amount;
import com.torravio.valviro.core.data.preferences.StringPreference;

public class PaymentWithoutTicketExternalFragmentDelegate {
    private PaymentPayTotalView paymentPayTotalView;
    private StringPreference cardBalance;

    public PaymentWithoutTicketExternalFragmentDelegate(StringPreference cardBalance) {
        this.cardBalance = cardBalance;
    }

    public void onPaymentTextAndRadioButtonViewActivatedChanged(Context context, ViewGroup paymentLayout, PaymentPayTotalView.PaymentTotalViewCallback paymentTotalViewCallback, PaymentTextAndRadioButtonView paytextandradiobuttonview) {
        // Rows with payment options disabled are ignored, so any total view already shown stays
        // where it is.
        if (paytextandradiobuttonview.getDisablePaymentOptions()) {
            return;
        }

        if (!paytextandradiobuttonview.isChecked()) {
            if (paymentPayTotalView != null) {
                removeView(paymentPayTotalView, paymentLayout);
                paymentPayTotalView.cleanView();
            }
            return;
        }

        if (paymentPayTotalView == null) {
            paymentPayTotalView = new PaymentPayTotalView(context);
        }

        paymentPayTotalView.initialiseView();

        Amount amount = paytextandradiobuttonview.getAmount();
        // A missing amount becomes zero, so the maximum set below is always derived from a real
        // Amount.
        if (amount == null) {
            amount = new Amount(0);
        }

        paymentPayTotalView.setUsedAmountViewMaxValue(paytextandradiobuttonview.isLimitUsedAmountMaxValue(), amount.getViewAmount());

        paymentPayTotalView.setCallback(paymentTotalViewCallback);
        // Removing first lets a repeated checked event move the view; adding a view that still has
        // a parent would throw.
        removeView(paymentPayTotalView, paymentLayout);
        addField(paymentPayTotalView, paymentLayout, paytextandradiobuttonview);
    }

    private void removeView(View view, ViewGroup paymentLayout) {
        paymentLayout.removeView(view);
    }

    private void addField(View view, ViewGroup paymentLayout, View paytextandradiobuttonview) {
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Inserts the view directly after the row: a row at index 2 puts the total view at 3. A
        // row that is not in the layout gives -1, so the view goes to index 0.
        paymentLayout.addView(view, paymentLayout.indexOfChild(paytextandradiobuttonview) + 1, lp);
    }

    public boolean isCorrectValue() {
        // False until a checked activation has created the view.
        return paymentPayTotalView != null && paymentPayTotalView.isCorrect();
    }

    public PayTotalData getPayTotalData() {
        return paymentPayTotalView.getPayTotalData();
    }

    public String getCardBalance() {
        return cardBalance.get();
    }
}
