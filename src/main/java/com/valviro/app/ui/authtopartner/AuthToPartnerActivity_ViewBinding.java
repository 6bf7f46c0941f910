/*
 * ButterKnife view binding that looks up the required container view in the activity's decor view
 * and assigns it to the activity field. unbind clears both the field and the stored target, so a
 * second unbind throws IllegalStateException.
 */
package com.valviro.app.ui.authtopartner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;

public class AuthToPartnerActivity_ViewBinding implements Unbinder {
  private AuthToPartnerActivity target;

  @UiThread
  public AuthToPartnerActivity_ViewBinding(AuthToPartnerActivity target) {
    // The activity's decor view is used as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthToPartnerActivity_ViewBinding(AuthToPartnerActivity target, View source) {
    this.target = target;

    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthToPartnerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
