/*
 * Callback through which the payment fragment hands row taps, finish-button presses and
 * external-payment resets to its host, passing each row's checked state and, for the prepaid row,
 * its amount.
 */
package com.valviro.app.ui.payments_base;

import com.torravio.valviro.core.data.Amount;

public interface PaymentBaseFragment$PaymentBaseFragmentCallback {
    void onPromosViewClicked();

    void onOneClickViewClicked(boolean isChecked);

    void onEasyPayViewClicked(boolean isChecked, Amount amount);

    void onCreditCardViewClicked(boolean isChecked);

    void onFinishExternalPaymentButtonClicked();

    void onFinishInnerPaymentButtonClicked();

    void resetExternalPayments();
}
