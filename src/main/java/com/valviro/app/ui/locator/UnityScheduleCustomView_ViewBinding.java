/*
 * ButterKnife binding for the schedule view. It fills the icon and container fields and wires the
 * header row's clicks to onHeaderContainerClick. The header view is kept so unbind can remove its
 * listener and drop it along with the field references.
 */
package com.valviro.app.ui.locator;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valviro.app.R;

public class UnityScheduleCustomView_ViewBinding implements Unbinder {
  private UnityScheduleCustomView target;

  private View headerContainerView;

  @UiThread
  public UnityScheduleCustomView_ViewBinding(UnityScheduleCustomView target) {
    this(target, target);
  }

  @UiThread
  public UnityScheduleCustomView_ViewBinding(final UnityScheduleCustomView target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type.
    target.collapseExpandIcon = Utils.findRequiredViewAsType(source, R.id.collapse_expand_icon,
        "field 'collapseExpandIcon'", ImageView.class);
    target.scheduleContainer = Utils.findRequiredViewAsType(source, R.id.schedule_container_layout,
        "field 'scheduleContainer'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.header_container_layout, "method 'onHeaderContainerClick'");
    headerContainerView = view;
    // ButterKnife's debouncing listener ignores further clicks until its re-enable task runs on
    // the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderContainerClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UnityScheduleCustomView target = this.target;
    // The target is nulled on the first unbind, so a second one fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collapseExpandIcon = null;
    target.scheduleContainer = null;

    headerContainerView.setOnClickListener(null);
    headerContainerView = null;
  }
}
