/*
 * Connects the update button in the fragment's view to onClickUpdate and removes that link on
 * unbind.
 */
package com.valviro.app.ui.update;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valviro.app.R;

public class ForceUpdateAppActivityFragment_ViewBinding implements Unbinder {
  private ForceUpdateAppActivityFragment target;

  private View view2131296352;

  @UiThread
  public ForceUpdateAppActivityFragment_ViewBinding(final ForceUpdateAppActivityFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails if btn_update_now is absent. The debouncing listener ignores rapid
    // repeat taps before it forwards the click to the fragment.
    view = Utils.findRequiredView(source, R.id.btn_update_now, "method 'onClickUpdate'");
    view2131296352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUpdate(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296352.setOnClickListener(null);
    view2131296352 = null;
  }
}
