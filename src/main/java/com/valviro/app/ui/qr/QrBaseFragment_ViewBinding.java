/*
 * ButterKnife view binding for QrBaseFragment. The constructor looks up the image, progress bar
 * and scan button in the inflated view and wires the button's click to onScanButtonClicked; unbind
 * reverses each of these steps.
 */
package com.valviro.app.ui.qr;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.common.views.SwipeProgressBar;
import com.valviro.app.ui.utils.typefaces.TypefaceButton;

public class QrBaseFragment_ViewBinding implements Unbinder {
  private QrBaseFragment target;

  private View scanButtonView;

  @UiThread
  public QrBaseFragment_ViewBinding(final QrBaseFragment target, View source) {
    this.target = target;

    View view;
    target.qrCodeImage = Utils.findRequiredViewAsType(source, R.id.qrCodeImage, "field 'qrCodeImage'", ImageView.class);
    target.swipeProgressBar = Utils.findRequiredViewAsType(source, R.id.swipeProgressBar, "field 'swipeProgressBar'", SwipeProgressBar.class);
    // The button view is kept in scanButtonView so unbind can detach its listener after the
    // fragment's field is cleared. The debouncing listener drops rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.scan_button, "field 'scanButton' and method 'onScanButtonClicked'");
    target.scanButton = Utils.castView(view, R.id.scan_button, "field 'scanButton'", TypefaceButton.class);
    scanButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onScanButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QrBaseFragment target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrCodeImage = null;
    target.swipeProgressBar = null;
    target.scanButton = null;

    scanButtonView.setOnClickListener(null);
    scanButtonView = null;
  }
}
