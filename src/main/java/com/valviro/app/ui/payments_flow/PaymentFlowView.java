/*
 * Callbacks through which the presenter hands over the form, the flow end and the payment result.
 */
package com.valviro.app.ui.payments_flow;

import com.valviro.app.ui.common.activities.RefreshableView;

public interface PaymentFlowView extends RefreshableView {

    void onPaymentFormObtained(String htmlForm);

    void onFlowFinished();

    void onPaymentFinished(boolean isSuccess);
}
