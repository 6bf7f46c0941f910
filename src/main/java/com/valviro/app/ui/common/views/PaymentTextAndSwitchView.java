/*
 * A settings-style row that pairs a label with a switch and reports each change of the switch to
 * one registered callback. Taps anywhere on the row are forwarded to the switch, and the switch
 * itself is made non-clickable, so the row is the only touch target. The view's activated state
 * lives in the switch: setActivated writes it and isActivated reads it back. Both user taps and
 * programmatic setActivated calls reach the callback through the switch's checked-change listener.
 */
package com.valviro.app.ui.common.views;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceSwitch;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class PaymentTextAndSwitchView extends PaymentBaseTextView {
  @BindView(R.id.payment_left_text) TypefaceTextView leftText;
  @BindView(R.id.payment_right_switch) TypefaceSwitch rightSwitch;
  @BindView(R.id.payment_container) LinearLayout container;

  PaymentTextAndSwitchViewClickedCallback callback;

  public PaymentTextAndSwitchView(Context context) {
    this(context, null);
  }

  public PaymentTextAndSwitchView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PaymentTextAndSwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Binding must happen before initializeView, because that method dereferences the bound
    // leftText and rightSwitch fields.
    ButterKnife.bind(this);
    initializeView();
  }

  @Override protected void inflateLayout() {
    LayoutInflater inflater =
        (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.layout_payment_text_and_switch, this, true);
  }

  @Override public void setBackgroundColor(@ColorInt int color) {
    super.setBackgroundColor(color);
    // The container is a child drawn on top of this view's own background, so it gets the same
    // color to keep the whole row uniform.
    container.setBackgroundColor(color);
  }

  private void initializeView() {
    // The switch ignores direct taps. The row's performClick below still toggles it, because
    // CompoundButton toggles in performClick whatever its clickable flag is.
    rightSwitch.setClickable(false);
    leftText.setText(getLeftStringText());

    setOnClickListener(new OnClickListener() {
      @Override public void onClick(View view) {
        rightSwitch.performClick();
      }
    });

    rightSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The listener fires for user toggles and also for setActivated calls that change the
        // checked state. Nothing is sent while no callback is set.
        if (callback != null) {
          callback.onPaymentTextAndSwitchViewActivatedChanged(PaymentTextAndSwitchView.this, isChecked);
        }
      }
    });
  }

  public void setRightSwitchText(String newText) {
    rightSwitch.setText(newText);
  }

  public void setRightSwitchText(int newTextResource) {
    rightSwitch.setText(getContext().getString(newTextResource));
  }

  /**
   * Reads the switch rather than the view's own activated flag, so a toggle made by tapping shows
   * up here.
   */
  @Override public boolean isActivated() {
    return rightSwitch.isChecked();
  }

  @Override public void setActivated(boolean activated) {
    super.setActivated(activated);
    // Setting the checked state to the value the switch already has fires no listener, so the
    // callback only hears real changes.
    rightSwitch.setChecked(activated);
  }

  @Override public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    // Passes the flag on so the switch also looks and acts disabled.
    rightSwitch.setEnabled(enabled);
  }

  public void setCallback(PaymentTextAndSwitchViewClickedCallback callback) {
    this.callback = callback;
  }

  public interface PaymentTextAndSwitchViewClickedCallback {

    void onPaymentTextAndSwitchViewActivatedChanged(PaymentTextAndSwitchView relatedView,
        boolean newValue);
  }
}
