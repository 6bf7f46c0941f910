/*
 * Binding for the payment header. The constructor runs the parent binding first, then finds
 * do_click_text and more_info_text as required TextViews. unbind clears this class's two fields
 * and then hands over to the parent's unbind.
 */
package com.valviro.app.ui.payments_without_ticket.eurovipsbills;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.eurovipsbills.EuroVIPSListViewBasicHeaderHolder_ViewBinding;

public class EuroVIPSListViewPaymentHeaderHolder_ViewBinding extends EuroVIPSListViewBasicHeaderHolder_ViewBinding {
  /**
   * Kept apart from the parent's target so this class can clear its own fields and detect a second
   * unbind.
   */
  private EuroVIPSListViewPaymentHeaderHolder target;

  @UiThread
  public EuroVIPSListViewPaymentHeaderHolder_ViewBinding(EuroVIPSListViewPaymentHeaderHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.doClickText = Utils.findRequiredViewAsType(source, R.id.do_click_text, "field 'doClickText'", TextView.class);
    target.moreInfoText = Utils.findRequiredViewAsType(source, R.id.more_info_text, "field 'moreInfoText'", TextView.class);
  }

  @Override
  public void unbind() {
    EuroVIPSListViewPaymentHeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.doClickText = null;
    target.moreInfoText = null;

    // The parent's unbind runs last, after this class's fields are cleared.
    super.unbind();
  }
}
