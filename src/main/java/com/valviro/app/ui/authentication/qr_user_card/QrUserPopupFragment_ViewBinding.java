/*
 * Connects QrUserPopupFragment's name, card-number and card-title fields to views found by id in
 * the inflated popup layout, after the base popup fragment's bindings. unbind then clears them,
 * before the base bindings are cleared.
 */
package com.valviro.app.ui.authentication.qr_user_card;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.qr.QrPopupBaseFragment_ViewBinding;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class QrUserPopupFragment_ViewBinding extends QrPopupBaseFragment_ViewBinding {
  private QrUserPopupFragment target;

  @UiThread
  public QrUserPopupFragment_ViewBinding(QrUserPopupFragment target, View source) {
    super(target, source);

    this.target = target;

    target.userName = Utils.findOptionalViewAsType(source, R.id.user_name_tv, "field 'userName'", TypefaceTextView.class);
    target.cardNumber = Utils.findOptionalViewAsType(source, R.id.card_number_tv, "field 'cardNumber'", TypefaceTextView.class);
    // Optional lookup: if the layout has no user_card_title view, cardTitle is left null rather
    // than failing here.
    target.cardTitle = Utils.findOptionalViewAsType(source, R.id.user_card_title, "field 'cardTitle'", TypefaceTextView.class);
  }

  @Override
  public void unbind() {
    QrUserPopupFragment target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All three fields of this class are nulled before super.unbind releases the inherited ones.
    target.userName = null;
    target.cardNumber = null;
    target.cardTitle = null;

    super.unbind();
  }
}
