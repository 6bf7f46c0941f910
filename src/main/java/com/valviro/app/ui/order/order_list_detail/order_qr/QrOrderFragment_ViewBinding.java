/*
 * Adds the fragment's qr_text view to the bindings of its base fragment: the constructor binds the
 * base fields first, then qrText, and unbind clears them in reverse.
 */
package com.valviro.app.ui.order.order_list_detail.order_qr;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.qr.QrBaseFragment_ViewBinding;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class QrOrderFragment_ViewBinding extends QrBaseFragment_ViewBinding {
  private QrOrderFragment target;

  @UiThread
  public QrOrderFragment_ViewBinding(QrOrderFragment target, View source) {
    super(target, source);

    this.target = target;

    target.qrText = Utils.findRequiredViewAsType(source, R.id.qr_text, "field 'qrText'", TypefaceTextView.class);
  }

  @Override
  public void unbind() {
    QrOrderFragment target = this.target;
    // A second unbind throws here, before the base bindings are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrText = null;

    super.unbind();
  }
}
