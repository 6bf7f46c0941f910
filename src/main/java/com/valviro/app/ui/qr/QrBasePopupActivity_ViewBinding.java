/*
 * Wires a click listener onto the activity's layout_root view so that taps reach the activity's
 * onClick, and removes that listener again in unbind. The one-argument constructor binds against
 * the window's decor view. Unbind may run only once.
 */
package com.valviro.app.ui.qr;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valviro.app.R;

public class QrBasePopupActivity_ViewBinding implements Unbinder {
  private QrBasePopupActivity target;

  private View view2131296502;

  @UiThread
  public QrBasePopupActivity_ViewBinding(QrBasePopupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QrBasePopupActivity_ViewBinding(final QrBasePopupActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_root, "method 'onClick'");
    view2131296502 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QrBasePopupActivity target = this.target;
    // A second unbind throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    view2131296502.setOnClickListener(null);
    view2131296502 = null;
  }
}
