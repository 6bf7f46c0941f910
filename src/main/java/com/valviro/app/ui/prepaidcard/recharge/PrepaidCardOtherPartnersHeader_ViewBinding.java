/*
 * Binds PrepaidCardOtherPartnersHeader's annotated fields to views inside a source view and wires
 * the recharge button click, then reverses all of it in unbind. The constructor looks up each id
 * with findRequiredView, which throws if the view is missing, casts where a typed field is needed,
 * and stores the button so its listener can be removed later. unbind can run once; a second call
 * throws because target is cleared first.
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
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class PrepaidCardOtherPartnersHeader_ViewBinding implements Unbinder {
  private PrepaidCardOtherPartnersHeader target;

  /**
   * Kept apart from target.rechargeButton so the listener can still be detached after the target's
   * fields are set to null.
   */
  private View rechargeButtonView;

  @UiThread
  public PrepaidCardOtherPartnersHeader_ViewBinding(final PrepaidCardOtherPartnersHeader target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rechargeButton, "field 'rechargeButton' and method 'rechargeButtonClicked'");
    target.rechargeButton = Utils.castView(view, R.id.rechargeButton, "field 'rechargeButton'", TypefaceButton.class);
    rechargeButtonView = view;
    // DebouncingOnClickListener ignores further clicks until the first one has been handled and
    // reset, so a quick double tap calls rechargeButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.rechargeButtonClicked();
      }
    });
    target.expirationDateTitle = Utils.findRequiredView(source, R.id.expirationDateTitle, "field 'expirationDateTitle'");
    target.amountTextView = Utils.findRequiredViewAsType(source, R.id.amountTextView, "field 'amountTextView'", TypefaceTextView.class);
    target.expirationDateTextView = Utils.findRequiredViewAsType(source, R.id.expirationDateTextView, "field 'expirationDateTextView'", TypefaceTextView.class);
    target.titleCardFavorites = Utils.findRequiredViewAsType(source, R.id.titleCardFavorites, "field 'titleCardFavorites'", TypefaceTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrepaidCardOtherPartnersHeader target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rechargeButton = null;
    target.expirationDateTitle = null;
    target.amountTextView = null;
    target.expirationDateTextView = null;
    target.titleCardFavorites = null;

    rechargeButtonView.setOnClickListener(null);
    rechargeButtonView = null;
  }
}
