/*
 * ButterKnife binder that looks up the splash layout's progress bar and country container, assigns
 * them to the activity, and clears them again on unbind.
 */
package com.valviro.app.ui.authentication.splash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // Fails if the view is missing, and the quoted field name appears in the error.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.splash_progress, "field 'progressBar'", ProgressBar.class);
    target.container = Utils.findRequiredView(source, R.id.country_container, "field 'container'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.container = null;
  }
}
