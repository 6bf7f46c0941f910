/*
 * Looks up the fragment's QR image and swipe progress bar in the given view, requiring each to
 * exist with the expected type, and assigns them to the fragment's fields. unbind nulls those
 * fields and may run only once.
 */
package com.valviro.app.ui.qr;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.common.views.SwipeProgressBar;

public class QrPopupBaseFragment_ViewBinding implements Unbinder {
  private QrPopupBaseFragment target;

  @UiThread
  public QrPopupBaseFragment_ViewBinding(QrPopupBaseFragment target, View source) {
    this.target = target;

    target.qrCodeImage = Utils.findRequiredViewAsType(source, R.id.qr_code_image, "field 'qrCodeImage'", ImageView.class);
    target.swipeProgressBar = Utils.findRequiredViewAsType(source, R.id.swipe_progress_bar, "field 'swipeProgressBar'", SwipeProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QrPopupBaseFragment target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    target.qrCodeImage = null;
    target.swipeProgressBar = null;
  }
}
