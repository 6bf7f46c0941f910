/*
 * Looks up four required views of LocatorActivity by id and class in the given root and assigns
 * them to the activity's fields. By default the root is the window's decor view. unbind nulls the
 * fields again. No listeners are installed, so unbind only clears the fields and refuses a second
 * call.
 */
package com.valviro.app.ui.locator;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.common.views.SwipeProgressBar;
import com.valviro.app.ui.common.views.TabHost;

public class LocatorActivity_ViewBinding implements Unbinder {
  private LocatorActivity target;

  @UiThread
  public LocatorActivity_ViewBinding(LocatorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocatorActivity_ViewBinding(LocatorActivity target, View source) {
    this.target = target;

    // Each lookup throws if the view is absent or not of the given class, so the layout must
    // contain all four views.
    target.tabHost = Utils.findRequiredViewAsType(source, R.id.tab_host, "field 'tabHost'", TabHost.class);
    target.swipeProgressBar = Utils.findRequiredViewAsType(source, R.id.swipe_progress_bar, "field 'swipeProgressBar'", SwipeProgressBar.class);
    target.slidingUpPane = Utils.findRequiredViewAsType(source, R.id.split_pane, "field 'slidingUpPane'", LocatorSlidingLayout.class);
    target.imageHeader = Utils.findRequiredViewAsType(source, R.id.el_header, "field 'imageHeader'", DetailHeaderImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocatorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail the check above.
    this.target = null;

    target.tabHost = null;
    target.swipeProgressBar = null;
    target.slidingUpPane = null;
    target.imageHeader = null;
  }
}
