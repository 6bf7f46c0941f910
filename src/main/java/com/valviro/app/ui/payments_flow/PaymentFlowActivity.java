/*
 * Hosts the web-based payment step for a payment id passed in the launching Intent, and reports
 * the outcome through the activity result. The fragment asks it to load data, and it forwards the
 * request to the presenter. The presenter calls back through PaymentFlowView to hand over the HTML
 * form, to signal that the ending page was reached, and to report the final status. Every ending,
 * whether success, status failure or server error, goes through closeActivity, which sets
 * RESULT_OK or RESULT_CANCELED with the error type and finishes.
 */
package com.valviro.app.ui.payments_flow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.valviro.app.R;
import com.valviro.app.ui.common.activities.AuthenticatedActivity;
import com.torravio.valviro.core.data.ErrorServerResponseType;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class PaymentFlowActivity extends AuthenticatedActivity implements PaymentFlowFragment.PaymentFlowFragmentCallback, PaymentFlowView {

    @Inject
    PaymentFlowPresenter presenter;
    private PaymentFlowFragment paymentFlowFragment;
    private String paymentId;
    public static final String PAYMENT_FLOW_ID_KEY = "com.torravio.cvips.PAYMENT_FLOW_ID_KEY";
    public static final String PAYMENT_FLOW_ERROR_KEY = "com.torravio.cvips.PAYMENT_FLOW_ERROR_KEY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        toolbar = (Toolbar) findViewById(R.id.activity_payment_toolbar);
        // Both the action bar and the toolbar are hidden, so no title bar appears above the web
        // content.
        getSupportActionBar().hide();

        toolbar.setVisibility(View.GONE);

        paymentId = getIntent().getStringExtra(PAYMENT_FLOW_ID_KEY);
        // A missing id fails fast in onCreate. Otherwise loadData would later ask the presenter
        // for a form with a null id.
        if (paymentId == null) {
            throw new IllegalArgumentException("A valid payment id must be provided");
        }
        initFragment();
    }

    private void initFragment() {
        // After a configuration change the fragment manager restores the existing fragment.
        // Reusing it avoids stacking a second fragment in the same container.
        paymentFlowFragment = (PaymentFlowFragment) getSupportFragmentManager().findFragmentById(R.id.grid_main_content);
        if (paymentFlowFragment != null) {
            return;
        }
        paymentFlowFragment = PaymentFlowFragment.newInstance();

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.grid_main_content, paymentFlowFragment, null)
                .commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter registers on the event bus only while the activity is resumed, so form and
        // status events posted while paused are not delivered to it.
        presenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    protected boolean isSessionCheckRequired() {
        return false;
    }

    @Override
    protected boolean isLoginRequired() {
        return true;
    }

    @Override
    public List<Object> getModules() {
        return Collections.singletonList(new PaymentFlowModule(this));
    }

    /**
     * Not calling super means the back key never closes this screen. It ends only through
     * closeActivity.
     */
    @Override
    public void onBackPressed() {
        //Nothing to do
    }


    @Override
    public void checkPageForEndingFlow(String loadedUrl) {
        presenter.checkPageForEndingFlow(loadedUrl);
    }

    @Override
    public void loadData() {
        presenter.loadPaymentForm(paymentId);
    }

    @Override
    public void onPaymentFormObtained(String htmlForm) {
        paymentFlowFragment.setFormHtmlContent(htmlForm);
    }

    @Override
    public void onFlowFinished() {
        presenter.checkPaymentStatus();
    }

    @Override
    public void onPaymentFinished(boolean isSuccess) {
        // isSuccess false maps to DEFAULT_ERROR, so the caller still receives an error type in the
        // result.
        ErrorServerResponseType errorServerResponseType = isSuccess ? null : ErrorServerResponseType.DEFAULT_ERROR;
        closeActivity(errorServerResponseType);
    }

    @Override
    public void onServerErrorReceived(ErrorServerResponseType errorServerResponseType) {
        super.onServerErrorReceived(errorServerResponseType);
        closeActivity(errorServerResponseType);
    }

    @Override
    public void onServerErrorReceived(ErrorServerResponseType errorServerResponseType, String detailedMessage) {
        super.onServerErrorReceived(errorServerResponseType, detailedMessage);
        closeActivity(errorServerResponseType);
    }

    private void closeActivity(ErrorServerResponseType errorServerResponseType) {
        if (errorServerResponseType != null) {
            Intent result = new Intent();
            result.putExtra(PAYMENT_FLOW_ERROR_KEY, errorServerResponseType);
            setResult(Activity.RESULT_CANCELED, result);
        } else {
            setResult(Activity.RESULT_OK);
        }

        finish();
    }
}
