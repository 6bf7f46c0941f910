package com.valviro.app.ui.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

/**
 * A payment row with a left label. The label text can come from android:text in the layout.
 * Subclasses inflate their row in inflateLayout and then bind.
 */
public abstract class PaymentBaseTextView extends LinearLayout {

  @BindView(R.id.payment_left_text) TypefaceTextView leftText;

  private String leftStringText;

  public PaymentBaseTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypedArray a = context.obtainStyledAttributes(attrs, new int[] { android.R.attr.text });
    leftStringText = a.getString(0);
    a.recycle();
    inflateLayout();
  }

  protected abstract void inflateLayout();

  protected String getLeftStringText() {
    return leftStringText;
  }

  public void setLeftText(int stringResId) {
    leftText.setText(stringResId);
  }

  public void setLeftText(String text) {
    leftText.setText(text);
  }
}
