/*
 * Adds a euro VIPS bills row to the shared payment screen. It inflates its own layout, hooks the
 * inherited eurovipsView row to this fragment once the view exists, and exposes two setters the
 * owner calls to show either the bill count or the empty state. Clicks on that row go through the
 * base handling first. They reach the callback only when it implements
 * UserPaymentFragmentCallback.
 */
package com.valviro.app.ui.payments_base;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valviro.app.R;
import com.valviro.app.ui.common.views.PaymentDoubleTextView;
import com.torravio.valviro.core.data.Amount;

public abstract class UserPaymentBaseFragment extends PaymentBaseFragment {

    @Override
    protected View inflateContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_user_payment_base, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The row starts disabled here. Only updateEuroVIPSBillsForEmptyEuroVIPSBills(false)
        // enables it later.
        initViews();
    }

    private void initViews() {
        if (eurovipsView != null) {
            eurovipsView.setCallback(this);
            eurovipsView.setEnabled(false);
            eurovipsView.setLeftText(R.string.payment_eurovips_bills_text);
        }
    }

    public void setEuroVIPSBillsCount(Amount price, int billsCount) {
        if (eurovipsView != null) {
            String billsWord = getResources().getQuantityString(R.plurals.eurobills, billsCount);
            // With a positive price and 3 bills, the right text reads "3 " followed by the plural
            // word. A non-positive price clears the text and marks the row as having no selected
            // content. The plural word is looked up even when it goes unused.
            eurovipsView.setRightText(price.isPositive() ? billsCount + " " + billsWord : null);
            eurovipsView.setHasSelectedContent(price.isPositive());
        }
    }

    /**
     * If not Eurovips bills, show an informative message with the text associated
     * to {@link R.string#payment_euro_vips_bills_buy} to let the user know about the situation.
     *
     * @param eurovipsBillsEmpty Whether the user has no euro vips bills.
     */
    public void updateEuroVIPSBillsForEmptyEuroVIPSBills(boolean eurovipsBillsEmpty) {
        if (eurovipsView != null) {
            eurovipsView.setRightText(eurovipsBillsEmpty ?
                    getString(R.string.payment_euro_vips_bills_buy) :
                    "");
            eurovipsView.setEnabled(!eurovipsBillsEmpty);
        }
    }

    @Override
    public void onPaymentDoubleTextViewClicked(PaymentDoubleTextView paymentDoubleTextView) {
        super.onPaymentDoubleTextViewClicked(paymentDoubleTextView);

        // This is a reference comparison, so only clicks on this exact row are forwarded.
        // Callbacks that don't implement the extended interface just get the base behaviour.
        if (paymentDoubleTextView == eurovipsView && callback instanceof UserPaymentFragmentCallback) {
            ((UserPaymentFragmentCallback) callback).onEuroVIPSBillsViewClicked();
        }
    }

    @IdRes
    @Override
    protected int getContainerViewId() {
        return R.id.fragment_user_payment_base_container;
    }

    public interface UserPaymentFragmentCallback extends PaymentBaseFragment$PaymentBaseFragmentCallback {

        void onEuroVIPSBillsViewClicked();
    }
}
