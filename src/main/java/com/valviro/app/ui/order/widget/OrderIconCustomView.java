/*
 * Icon-with-number widget for orders; the base view is handed the layout from getLayout and the
 * text view from getTextView, here the order_text view bound from that layout.
 */
package com.valviro.app.ui.order.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.valviro.app.R;
import com.valviro.app.ui.common.base.BaseIconWithNumberCustomView;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class OrderIconCustomView extends BaseIconWithNumberCustomView {

  @BindView(R.id.order_text) TypefaceTextView orderText;

  public OrderIconCustomView(Context context) {
    this(context, null);
  }

  public OrderIconCustomView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public OrderIconCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Returns whatever the binding stored in orderText, which is null before binding and after
   * unbind.
   */
  @Override protected TextView getTextView() {
    return orderText;
  }

  @Override protected int getLayout() {
    return R.layout.widget_order_icon;
  }
}
