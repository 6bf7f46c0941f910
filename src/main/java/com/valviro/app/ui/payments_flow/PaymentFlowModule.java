/*
 * Declares the per-activity graph extension for the payment flow. It adds to ActivityModule, can
 * inject PaymentFlowActivity, and supplies the presenter and the view. The view is the activity
 * instance passed to the constructor, so the presenter built here holds a reference to the same
 * activity that receives it through injection.
 */
package com.valviro.app.ui.payments_flow;

import com.valviro.app.ui.ActivityModule;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.PaymentCallback;
import com.torravio.valviro.core.data.preferences.annotations.UserId;
import com.torravio.valviro.core.interactors.GetPaymentFormInteractor;
import com.torravio.valviro.core.interactors.GetPaymentStatusInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

@Module(
        injects = PaymentFlowActivity.class,
        addsTo = ActivityModule.class,
        library = true
)
public class PaymentFlowModule   {

    private PaymentFlowView flowView;

    public PaymentFlowModule(PaymentFlowView flowView) {
        this.flowView = flowView;
    }

    @Provides
    PaymentFlowPresenter providePresenter(Bus bus,
                                          InteractorExecutor interactorExecutor,
                                          GetPaymentFormInteractor getPaymentFormInteractor,
                                          GetPaymentStatusInteractor getPaymentStatusInteractor,
                                          @UserId StringPreference userId,
                                          @PaymentCallback StringPreference paymentCallback,
                                          PaymentFlowView flowView) {

        // The PaymentCallback preference becomes the presenter's endingFlowUrl, which the
        // presenter reads once when it is constructed.
        return new PaymentFlowPresenter(
                bus,
                interactorExecutor,
                getPaymentFormInteractor,
                getPaymentStatusInteractor,
                userId,
                paymentCallback,
                flowView);
    }

    @Provides
    PaymentFlowView provideView() {
        // Returns the same instance on every call.
        return flowView;
    }

}
