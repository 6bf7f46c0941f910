/*
 * Binds PrepaidCardRechargeFragment's recharge button to its view and routes clicks through a
 * debouncing listener to onRechargeButtonClick. The view is kept in its own field so unbind can
 * remove the listener after setting the fragment's field to null. unbind works once and throws on
 * a repeat.
 */
package com.valviro.app.ui.prepaidcard.recharge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceButton;

public class PrepaidCardRechargeFragment_ViewBinding implements Unbinder {
  private PrepaidCardRechargeFragment target;

  private View rechargeButtonView;

  @UiThread
  public PrepaidCardRechargeFragment_ViewBinding(final PrepaidCardRechargeFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id, naming both the field and the click method in the
    // message.
    view = Utils.findRequiredView(source, R.id.prepaidCardRechargeButton, "field 'mRechargeButton' and method 'onRechargeButtonClick'");
    target.mRechargeButton = Utils.castView(view, R.id.prepaidCardRechargeButton, "field 'mRechargeButton'", TypefaceButton.class);
    rechargeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRechargeButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrepaidCardRechargeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRechargeButton = null;

    rechargeButtonView.setOnClickListener(null);
    rechargeButtonView = null;
  }
}
