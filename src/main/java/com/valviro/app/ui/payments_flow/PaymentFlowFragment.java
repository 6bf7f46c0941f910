/*
 * Shows the payment form in a PaymentFlowWebView and relays page loads to the hosting activity,
 * which must implement PaymentFlowFragmentCallback. Once the view exists it asks the activity to
 * load data. The HTML form comes back later through setFormHtmlContent, and every URL the web view
 * loads is forwarded so the activity can detect the end of the flow.
 */
package com.valviro.app.ui.payments_flow;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valviro.app.ui.common.callback.LoadFragmentCallback;
import com.valviro.app.ui.common.fragments.BaseFragment;
import com.valviro.app.ui.payments_flow.widget.PaymentFlowWebView;

public class PaymentFlowFragment extends BaseFragment implements PaymentFlowWebView.WebViewFlowCallback {

    private PaymentFlowWebView paymentWebView;

    private PaymentFlowFragmentCallback fragmentCallback;

    public static PaymentFlowFragment newInstance() {
        return new PaymentFlowFragment();
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (!(activity instanceof PaymentFlowFragmentCallback)) {
            // Attaching to any other activity fails here, rather than at the first use of the
            // callback.
            throw new IllegalStateException(String.format("The attached activity must implement %s", PaymentFlowFragmentCallback.class.getSimpleName()));
        }

        fragmentCallback = (PaymentFlowFragmentCallback) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        paymentWebView = new PaymentFlowWebView(getActivity(), this);

        return paymentWebView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragmentCallback.loadData();
    }

    @Override
    public void onWebViewFlowLoadUrl(String loadedUrl) {
        fragmentCallback.checkPageForEndingFlow(loadedUrl);
    }

    public void setFormHtmlContent(String paymentForm) {

        // Blanking the page and clearing cache and history before loadData means no earlier page
        // or cached response stays behind the new form.
        paymentWebView.loadUrl("about:blank");
        paymentWebView.clearCache(true);
        paymentWebView.clearHistory();
        paymentWebView.loadData(paymentForm, "text/html", "UTF-8");
    }

    public interface PaymentFlowFragmentCallback extends LoadFragmentCallback {

        void checkPageForEndingFlow(String loadedUrl);
    }
}
