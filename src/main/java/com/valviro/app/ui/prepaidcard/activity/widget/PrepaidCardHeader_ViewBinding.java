/*
 * Binds PrepaidCardHeader's annotated fields to views in the given source and attaches the
 * recharge click listener; unbind undoes both.
 */
package com.valviro.app.ui.prepaidcard.activity.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceButton;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class PrepaidCardHeader_ViewBinding implements Unbinder {
  private PrepaidCardHeader target;

  private View rechargeButtonView;

  @UiThread public PrepaidCardHeader_ViewBinding(final PrepaidCardHeader target, View source) {
    this.target = target;

    View view;
    // The button is looked up once and used both for the field and for the click handler, which is
    // why the error text names both.
    view = Utils.findRequiredView(source, R.id.section_prepaid_recharge_button, "field 'rechargeButton' and method 'rechargeButtonClicked'");
    target.rechargeButton = Utils.castView(view, R.id.section_prepaid_recharge_button, "field 'rechargeButton'", TypefaceButton.class);
    // The raw view is kept so that unbind can remove the listener after the target's field has
    // been cleared.
    rechargeButtonView = view;
    view.setOnClickListener(new PrepaidCardHeader_ViewBinding$1(this, target));
    target.expirationDateTitle = Utils.findRequiredView(source, R.id.section_prepaid_balance_expiration_textview_title, "field 'expirationDateTitle'");
    target.amountTextView = Utils.findRequiredViewAsType(source, R.id.section_prepaid_balance_amount_textview, "field 'amountTextView'", TypefaceTextView.class);
    target.expirationDateTextView = Utils.findRequiredViewAsType(source, R.id.section_prepaid_balance_expiration_textview_value, "field 'expirationDateTextView'", TypefaceTextView.class);
  }

  @Override @CallSuper public void unbind() {
    PrepaidCardHeader target = this.target;
    // A second unbind throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rechargeButton = null;
    target.expirationDateTitle = null;
    target.amountTextView = null;
    target.expirationDateTextView = null;

    // Removing the listener stops later clicks from reaching a header whose fields are now null.
    rechargeButtonView.setOnClickListener(null);
    rechargeButtonView = null;
  }
}
