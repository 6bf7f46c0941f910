/*
 * Payment method row built like the other payment rows. The super constructor inflates the radio
 * layout, and then this constructor binds the left label and finds the amount text, the radio
 * button and the icon container. The whole row takes taps, flips the radio button and then calls
 * the callback, which can read the new state through isChecked. The amount shown on the right is
 * kept for getAmount, and the two flags disablePaymentOptions and limitUsedAmountMaxValue are only
 * stored for callers to read.
 */
package com.valviro.app.ui.common.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;
import com.torravio.valviro.core.data.Amount;

import java.util.Locale;

/**
 * A payment method row: label, optional amount and card icons, and a radio button. A tap on an
 * enabled row toggles it and notifies the callback; setChecked does not notify.
 */
public class PaymentTextAndRadioButtonView extends PaymentBaseTextView {

  private TypefaceTextView rightText;
  private RadioButton radioButton;
  private LinearLayout iconsContainer;

  /**
   * Null until setRightText(Amount) runs; disableWithText keeps it.
   */
  private Amount amount;
  private boolean disablePaymentOptions = false;
  /**
   * Defaults to true, unlike disablePaymentOptions.
   */
  private boolean limitUsedAmountMaxValue = true;
  private PaymentTextAndRadioButtonView$PaymentTextAndRadioButtonViewClickedCallback callback;

  public PaymentTextAndRadioButtonView(Context context) {
    this(context, null);
  }

  public PaymentTextAndRadioButtonView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PaymentTextAndRadioButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    ButterKnife.bind(this);
    rightText = (TypefaceTextView) findViewById(R.id.payment_right_text);
    radioButton = (RadioButton) findViewById(R.id.payment_radio_button);
    iconsContainer = (LinearLayout) findViewById(R.id.payment_icons_container);
    // Taps reach the row, which toggles the radio button once.
    radioButton.setClickable(false);
    leftText.setText(getLeftStringText());
    setOnClickListener(new OnClickListener() {
      @Override public void onClick(View view) {
        // A tap on a checked row unchecks it, unlike a plain radio button. The callback runs after
        // the change.
        setChecked(!isChecked());
        if (callback != null) {
          callback.onPaymentTextAndRadioButtonViewActivatedChanged(PaymentTextAndRadioButtonView.this);
        }
      }
    });
  }

  @Override protected void inflateLayout() {
    LayoutInflater.from(getContext()).inflate(R.layout.layout_payment_text_and_radio_button, this, true);
  }

  public boolean isChecked() {
    return radioButton.isChecked();
  }

  public void setChecked(boolean checked) {
    radioButton.setChecked(checked);
  }

  /**
   * Keeps the radio button's look in step with the row; a disabled row also gets no click
   * callbacks.
   */
  @Override public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    radioButton.setEnabled(enabled);
  }

  /**
   * Shows the amount in euros, e.g. "12,50 €".
   */
  public void setRightText(Amount amount) {
    this.amount = amount;
    // amount must not be null. The two decimals use the default locale, so the separator follows
    // the device language: 12.5 shows as 12.50 € in English.
    rightText.setText(String.format(Locale.getDefault(), "%.2f €", amount.getViewAmount()));
  }

  public Amount getAmount() {
    return amount;
  }

  /**
   * The row stays visible, disabled and unchecked, with the text as the reason.
   */
  public void disableWithText(int stringResId) {
    setChecked(false);
    setEnabled(false);
    // The reason replaces the amount text.
    rightText.setText(stringResId);
  }

  public void addIcon(Drawable icon) {
    addIconInPosition(icon, iconsContainer.getChildCount());
  }

  public void addIconInPosition(Drawable icon, int position) {
    ImageView imageView = new ImageView(getContext());
    imageView.setImageDrawable(icon);
    // The index is capped at the child count, so a position past the end appends: with two icons,
    // position 5 becomes 2.
    iconsContainer.addView(imageView, Math.min(position, iconsContainer.getChildCount()));
  }

  public boolean getDisablePaymentOptions() {
    return disablePaymentOptions;
  }

  public void setDisablePaymentOptions(boolean disablePaymentOptions) {
    this.disablePaymentOptions = disablePaymentOptions;
  }

  public boolean isLimitUsedAmountMaxValue() {
    return limitUsedAmountMaxValue;
  }

  public void setLimitUsedAmountMaxValue(boolean limitUsedAmountMaxValue) {
    this.limitUsedAmountMaxValue = limitUsedAmountMaxValue;
  }

  public void setCallback(PaymentTextAndRadioButtonView$PaymentTextAndRadioButtonViewClickedCallback callback) {
    this.callback = callback;
  }
}
