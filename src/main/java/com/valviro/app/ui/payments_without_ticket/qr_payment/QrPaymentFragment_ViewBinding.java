/*
 * Binds the qrText view of a QrPaymentFragment on top of the base fragment bindings, and clears it
 * again on unbind.
 */
package com.valviro.app.ui.payments_without_ticket.qr_payment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.qr.QrBaseFragment_ViewBinding;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class QrPaymentFragment_ViewBinding extends QrBaseFragment_ViewBinding {
  private QrPaymentFragment target;

  @UiThread
  public QrPaymentFragment_ViewBinding(QrPaymentFragment target, View source) {
    // Base fields are bound first. findRequiredViewAsType then fails if the layout has no qrText
    // view of the expected type.
    super(target, source);

    this.target = target;

    target.qrText = Utils.findRequiredViewAsType(source, R.id.qrText, "field 'qrText'", TypefaceTextView.class);
  }

  @Override
  public void unbind() {
    QrPaymentFragment target = this.target;
    // Because target is nulled on the first call, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrText = null;

    super.unbind();
  }
}
