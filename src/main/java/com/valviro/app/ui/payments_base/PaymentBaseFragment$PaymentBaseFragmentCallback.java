package com.valviro.app.ui.payments_base;

import com.torravio.valviro.core.data.Amount;

/**
 * Implemented by the host. It receives option clicks with the new checked state, plus both finish
 * actions.
 */
public interface PaymentBaseFragment$PaymentBaseFragmentCallback {
    void onPromosViewClicked();

    void onOneClickViewClicked(boolean z);

    void onEasyPayViewClicked(boolean z, Amount amount);

    void onCreditCardViewClicked(boolean z);

    void onFinishExternalPaymentButtonClicked();

    void onFinishInnerPaymentButtonClicked();

    void resetExternalPayments();
}
