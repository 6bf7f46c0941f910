/*
 * Binds the activity's container field to the R.id.container view and releases it on unbind.
 */
package com.valviro.app.ui.authorized;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;

public class AuthorizedActivity_ViewBinding implements Unbinder {
  private AuthorizedActivity target;

  @UiThread
  public AuthorizedActivity_ViewBinding(AuthorizedActivity target) {
    // Without an explicit source view, the lookup starts from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthorizedActivity_ViewBinding(AuthorizedActivity target, View source) {
    this.target = target;

    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorizedActivity target = this.target;
    // unbind succeeds only once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
