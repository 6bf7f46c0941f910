/*
 * Connects QrUserFragment's name and card-number fields to views found by id in the inflated
 * layout, on top of the base fragment's bindings, and clears them again on unbind.
 */
package com.valviro.app.ui.authentication.qr_user_card;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.qr.QrBaseFragment_ViewBinding;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class QrUserFragment_ViewBinding extends QrBaseFragment_ViewBinding {
  private QrUserFragment target;

  @UiThread
  public QrUserFragment_ViewBinding(QrUserFragment target, View source) {
    super(target, source);

    this.target = target;

    // Optional lookups: a missing id leaves the field null instead of failing here.
    target.userName = Utils.findOptionalViewAsType(source, R.id.user_name_tv, "field 'userName'", TypefaceTextView.class);
    target.cardNumber = Utils.findOptionalViewAsType(source, R.id.card_number_tv, "field 'cardNumber'", TypefaceTextView.class);
  }

  @Override
  public void unbind() {
    QrUserFragment target = this.target;
    // unbind works only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This class clears its own fields first, and then super.unbind clears the base fragment's
    // fields.
    target.userName = null;
    target.cardNumber = null;

    super.unbind();
  }
}
