/*
 * Binds the activity's container and swipe progress bar, checking each view's class, from its
 * window's decor view or from a given view; unbind nulls both and rejects a second call.
 */
package com.valviro.app.ui.tutorials.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.common.views.SwipeProgressBar;

public class TutorialBaseActivity_ViewBinding implements Unbinder {
  private TutorialBaseActivity target;

  @UiThread
  public TutorialBaseActivity_ViewBinding(TutorialBaseActivity target) {
    // The one-argument form searches the whole window, so setContentView must have run before it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TutorialBaseActivity_ViewBinding(TutorialBaseActivity target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.swipeProgressBar = Utils.findRequiredViewAsType(source, R.id.swipeProgress, "field 'swipeProgressBar'", SwipeProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TutorialBaseActivity target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.swipeProgressBar = null;
  }
}
