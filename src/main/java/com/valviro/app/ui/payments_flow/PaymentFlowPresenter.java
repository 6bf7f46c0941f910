/*
 * Drives the payment flow between the web view and the server. loadPaymentForm runs the form
 * interactor, checkPageForEndingFlow watches loaded URLs for the ending URL, and
 * checkPaymentStatus runs the status interactor after a delay. Results come back as bus events,
 * handled only between onResume and onPause, and are routed either to the view or to
 * reportServerError. loadPaymentForm gives both interactors the user id and payment id, so it must
 * run before checkPaymentStatus.
 */
package com.valviro.app.ui.payments_flow;

import android.os.Handler;

import com.valviro.app.ui.common.presenter.ServerPresenter;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.interactors.GetPaymentFormInteractor;
import com.torravio.valviro.core.interactors.GetPaymentStatusInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.events.PaymentFormEvent;
import com.torravio.valviro.core.interactors.events.PaymentStatusEvent;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

public class PaymentFlowPresenter extends ServerPresenter {

    private final String endingFlowUrl;


    InteractorExecutor interactorExecutor;
    private Bus bus;
    private GetPaymentFormInteractor getPaymentFormInteractor;
    GetPaymentStatusInteractor getPaymentStatusInteractor;
    private String userId;

    private Handler handler;
    private PaymentFlowView flowView;


    public PaymentFlowPresenter(Bus bus,
                                InteractorExecutor interactorExecutor,
                                GetPaymentFormInteractor getPaymentFormInteractor,
                                GetPaymentStatusInteractor getPaymentStatusInteractor,
                                StringPreference userId,
                                StringPreference endingFlowUrl,
                                PaymentFlowView flowView) {
        super(flowView);
        this.bus = bus;
        this.interactorExecutor = interactorExecutor;
        this.getPaymentFormInteractor = getPaymentFormInteractor;
        this.getPaymentStatusInteractor = getPaymentStatusInteractor;
        // Both preferences are read once here, so later changes to them do not affect this
        // presenter.
        this.userId = userId.get();
        this.flowView = flowView;

        this.endingFlowUrl = endingFlowUrl.get();
    }

    @Override
    public void onResume() {
        bus.register(this);
    }

    @Override
    public void onPause() {
        bus.unregister(this);
        // Dropping pending callbacks stops a delayed status query from firing while paused, when
        // its result event would go undelivered.
        destroyHandler();
    }

    private void destroyHandler() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    public void loadPaymentForm(String paymentId) {
        flowView.showProgress();

        getPaymentFormInteractor.setData(userId, paymentId);
        getPaymentStatusInteractor.setData(userId, paymentId);
        interactorExecutor.execute(getPaymentFormInteractor);
    }

    public void checkPageForEndingFlow(String loadedUrl) {
        // This is a substring match: any URL containing the ending URL, for example one with extra
        // query parameters, ends the flow.
        if (loadedUrl.contains(endingFlowUrl)) {
            flowView.onFlowFinished();
        }
    }

    public void checkPaymentStatus() {
        flowView.showProgress();
        // The handler posts to the calling thread's looper. With 2000 ms, the status is queried
        // two seconds later unless onPause cancels it first.
        handler = new Handler();
        // Query the payment status after a short delay
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                interactorExecutor.execute(getPaymentStatusInteractor);
            }
        }, 2000);
    }


    @Subscribe
    @SuppressWarnings("unused")
    public void onPaymentFormObtained(PaymentFormEvent event) {
        flowView.hideProgress();

        // A failed response skips the view callback and leaves the event to ServerPresenter's
        // reportServerError.
        if (event.getResponse().isSuccess()) {
            flowView.onPaymentFormObtained(event.getPaymentForm().getHtmlForm());
        } else {
            reportServerError(event);
        }
    }

    @Subscribe
    @SuppressWarnings("unused")
    public void onPaymentStatusObtained(PaymentStatusEvent event) {
        flowView.hideProgress();

        if (event.getResponse().isSuccess()) {
            flowView.onPaymentFinished(true);
        } else {
            reportServerError(event);
        }
    }
}
