package com.valviro.app.ui.utils.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.valviro.app.ui.common.activities.BaseActivity;
import com.valviro.app.ui.payments_flow.PaymentFlowActivity;
import com.torravio.valviro.core.data.ErrorServerResponseType;

/**
 * This class is responsible to interact with the payment flow. It's responsibilities are:
 * 1) Start the payment Flow
 * 2) Manage the result notifying the client through the PaymentFlowCallback class
 *
 * The navigation to the Payment Flow happens from an Activity, or from a Fragment through its
 * Activity. The result must be passed to {@link #manageResult(int, int, Intent)}.
 */

public class PaymentFlowHelper {

  /**
   * Every flow started by this helper uses 5, so results are matched by this value alone.
   */
  public static final int PAYMENT_FLOW_REQUEST_CODE = 5;

  private int requestCode;
  private PaymentFlowCallback callback;

  public void init(PaymentFlowCallback callback) {
    if (callback == null) {
      throw new NullPointerException("A valid PaymentFlowCallback must be provided");
    }
    this.callback = callback;
  }

  /**
   * Throws IllegalStateException unless init was called. A null fragment starts the flow from the
   * activity; otherwise the fragment receives the result.
   */
  public void initPaymentFlow(Fragment f, BaseActivity activity, String paymentFlowId) {
    checkState();

    requestCode = generateRequestCode();
    Bundle bundle = new Bundle();
    bundle.putString("com.torravio.cvips.PAYMENT_FLOW_ID_KEY", paymentFlowId);

    if (f == null) {
      activity.navigateForResult(PaymentFlowActivity.class, requestCode, bundle);
    } else {
      activity.navigateForResultFromFragment(f, PaymentFlowActivity.class, requestCode, bundle);
    }
  }

  /**
   * Results with any other request code are ignored. A non-OK result with no data, or with no
   * error extra, notifies nothing.
   */
  public void manageResult(int requestCode, int resultCode, Intent data) {
    checkState();

    if (PAYMENT_FLOW_REQUEST_CODE != requestCode) return;
    if (resultCode != Activity.RESULT_OK) {
      if (data != null) {
        ErrorServerResponseType error =
            (ErrorServerResponseType) data.getSerializableExtra("com.torravio.cvips.PAYMENT_FLOW_ERROR_KEY");
        if (error != null) {
          callback.onPaymentError(error);
        }
      }
    } else {
      callback.onPaymentSuccess();
    }
  }

  /*
   * Private utils methods
   */

  private void checkState() {
    // init must run before a flow is started or a result is handled.
    if (callback == null) {
      throw new IllegalStateException(
          "Helper not initialized. init(PaymentFlowCallback callback) method not called");
    }
  }

  private int generateRequestCode() {
    return PAYMENT_FLOW_REQUEST_CODE;
  }
}
