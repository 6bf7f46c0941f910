package com.valviro.app.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.valviro.app.R;
import com.valviro.app.data.PayTotalData;
import com.torravio.valviro.core.data.Amount;

/**
 * Shown under the chosen payment method: a "pay all" switch, or the amount to pay with it (up to
 * the method's maximum when it is limited). Every change is reported to the callback.
 */
public class PaymentPayTotalView extends LinearLayout
    implements PaymentTextAndSwitchView.PaymentTextAndSwitchViewClickedCallback,
    PaymentTextViewAndEditText.PaymentDoubleTextViewClickedCallback {

  private PaymentTextAndSwitchView payAllView;
  private PaymentTextViewAndEditText amountView;
  private PaymentTotalViewCallback callback;

  public PaymentPayTotalView(Context context) {
    this(context, null);
  }

  public PaymentPayTotalView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    LayoutInflater.from(context).inflate(R.layout.layout_payment_pay_total, this, true);
    payAllView = (PaymentTextAndSwitchView) findViewById(R.id.payment_pay_total_all);
    amountView = (PaymentTextViewAndEditText) findViewById(R.id.payment_pay_total_amount);
    payAllView.setCallback(this);
    amountView.setCallback(this);
  }

  public void setCallback(PaymentTotalViewCallback callback) {
    this.callback = callback;
  }

  /**
   * Back to the start: nothing to pay yet, the amount can be typed.
   */
  public void initialiseView() {
    PaymentTotalViewCallback previous = callback;
    callback = null;
    payAllView.setActivated(false);
    amountView.setEnabled(true);
    amountView.initView();
    callback = previous;
  }

  public void cleanView() {
    callback = null;
    initialiseView();
  }

  /**
   * The maximum applies only when limited.
   */
  public void setUsedAmountViewMaxValue(boolean limit, float maxValue) {
    if (limit) {
      amountView.setEditTextMaxValue(String.valueOf(maxValue));
    }
  }

  public boolean isCorrect() {
    return payAllView.isActivated() || amountView.isValidValue();
  }

  public PayTotalData getPayTotalData() {
    return new PayTotalData(new Amount(getAmount()), payAllView.isActivated());
  }

  private float getAmount() {
    return amountView.isValidValue() ? Float.parseFloat(amountView.getTextFromRightEditText()) : 0f;
  }

  @Override public void onPaymentTextAndSwitchViewActivatedChanged(PaymentTextAndSwitchView relatedView,
      boolean newValue) {
    // Paying everything leaves no amount to type.
    amountView.setEnabled(!newValue);
    if (callback != null) {
      callback.onPayTotalViewStateChanged(this, isCorrect(), newValue, getAmount(), false);
    }
  }

  @Override public void onEditTextChanged(boolean isEnable) {
    if (callback != null) {
      callback.onPayTotalViewStateChanged(this, isCorrect(), payAllView.isActivated(), getAmount(), true);
    }
  }

  public interface PaymentTotalViewCallback {
    boolean isEmployeeTicketValid();

    void onPayTotalViewStateChanged(PaymentPayTotalView view, boolean isActivated, boolean payAllActivated,
        float amount, boolean isFromEditText);
  }
}
