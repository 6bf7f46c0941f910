/*
 * Binds the Others dialog's three optional label layouts from the root view after the base
 * bindings, and clears them again on unbind.
 */
package com.valviro.app.ui.prepaidcard.recharge.dialog;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.prepaidcard.recharge.dialog.widget.CardNumberLabelLayout;
import com.valviro.app.ui.prepaidcard.recharge.dialog.widget.EdittextLabelLayout;

public class PrepaidCardRechargeOthersDialogFragment_ViewBinding extends PrepaidCardRechargeBaseDialogFragment_ViewBinding {
  private PrepaidCardRechargeOthersDialogFragment target;

  @UiThread
  public PrepaidCardRechargeOthersDialogFragment_ViewBinding(PrepaidCardRechargeOthersDialogFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // findOptionalViewAsType leaves a field null when its id is missing from source, which matches
    // the fields' Nullable marking.
    target.confirmCardNumberLabelLayout = Utils.findOptionalViewAsType(source, R.id.confirmCardNumberLabelLayout, "field 'confirmCardNumberLabelLayout'", CardNumberLabelLayout.class);
    target.cardNumberLabelLayout = Utils.findOptionalViewAsType(source, R.id.cardNumberLabelLayout, "field 'cardNumberLabelLayout'", CardNumberLabelLayout.class);
    target.rechargeLabelLayout = Utils.findOptionalViewAsType(source, R.id.rechargeLabelLayout, "field 'rechargeLabelLayout'", EdittextLabelLayout.class);
  }

  @Override
  public void unbind() {
    PrepaidCardRechargeOthersDialogFragment target = this.target;
    // A second unbind throws. The target reference is cleared first, then the three fields, and
    // the base unbinds last, reversing the constructor's order.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmCardNumberLabelLayout = null;
    target.cardNumberLabelLayout = null;
    target.rechargeLabelLayout = null;

    super.unbind();
  }
}
