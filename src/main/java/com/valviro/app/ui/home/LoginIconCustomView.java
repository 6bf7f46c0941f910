/*
 * An icon view on the shared numbered-icon base that uses the timeline circle layout and supplies
 * no number text view.
 */
package com.valviro.app.ui.home;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.valviro.app.R;
import com.valviro.app.ui.common.base.BaseIconWithNumberCustomView;

public class LoginIconCustomView extends BaseIconWithNumberCustomView {

  public LoginIconCustomView(Context context) {
    this(context, null);
  }

  public LoginIconCustomView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LoginIconCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override protected int getLayout() {
    return R.layout.timeline_circle_number_view;
  }

  /**
   * Returning null means the base class gets no TextView for a number from this view.
   */
  @Override protected TextView getTextView() {
    return null;
  }
}
