/*
 * Bill card that differs from EuroVIPSCardView only by inflating the activable mask layout in
 * createMaskView; all three constructors just forward to the parent.
 */
package com.valviro.app.ui.payments_without_ticket.eurovipsbills;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valviro.app.R;
import com.valviro.app.ui.eurovipsbills.EuroVIPSCardView;

public class EuroVIPSActivableCardView extends EuroVIPSCardView {

  public EuroVIPSActivableCardView(Context context) {
    super(context);
  }

  public EuroVIPSActivableCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public EuroVIPSActivableCardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected View createMaskView(LayoutInflater inflater, ViewGroup parent) {
    // The two-argument inflate with a non-null parent attaches the layout to parent and returns
    // parent, not the layout's root view.
    return inflater.inflate(R.layout.view_activable_mask_eurovips_card, parent);
  }
}
