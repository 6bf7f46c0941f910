/*
 * Row with a left and a right label that reports each tap to an optional callback. The super
 * constructor reads android:text and calls inflateLayout, which adds the double text layout as
 * children of this view. Only after that does this constructor bind leftText, look up the right
 * label and copy the text into the left one. hasSelectedContent is only stored for callers; this
 * view never reads it.
 */
package com.valviro.app.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

/**
 * A payment row with a label on each side, e.g. the chosen promotion. Tapping it notifies the
 * callback.
 */
public class PaymentDoubleTextView extends PaymentBaseTextView {

  private TypefaceTextView rightText;
  private boolean hasSelectedContent;
  private PaymentDoubleTextView$PaymentDoubleTextViewClickedCallback callback;

  public PaymentDoubleTextView(Context context) {
    this(context, null);
  }

  public PaymentDoubleTextView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PaymentDoubleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Binding must come after super, because the labels exist only once inflateLayout has run
    // there.
    ButterKnife.bind(this);
    rightText = (TypefaceTextView) findViewById(R.id.payment_right_text);
    leftText.setText(getLeftStringText());
    setOnClickListener(new OnClickListener() {
      @Override public void onClick(View view) {
        if (callback != null) {
          callback.onPaymentDoubleTextViewClicked(PaymentDoubleTextView.this);
        }
      }
    });
  }

  @Override protected void inflateLayout() {
    // Runs inside the super constructor, before this class's own fields are set, so it must not
    // use them.
    LayoutInflater.from(getContext()).inflate(R.layout.layout_payment_double_text, this, true);
  }

  public void setRightText(String text) {
    rightText.setText(text);
  }

  public boolean isHasSelectedContent() {
    return hasSelectedContent;
  }

  public void setHasSelectedContent(boolean hasSelectedContent) {
    this.hasSelectedContent = hasSelectedContent;
  }

  public void setCallback(PaymentDoubleTextView$PaymentDoubleTextViewClickedCallback callback) {
    this.callback = callback;
  }
}
