/*
 * Fills AuthorizedCustomView's two label fields from its inflated layout and clears them again on
 * unbind.
 */
package com.valviro.app.ui.common.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class AuthorizedCustomView_ViewBinding implements Unbinder {
  private AuthorizedCustomView target;

  @UiThread
  public AuthorizedCustomView_ViewBinding(AuthorizedCustomView target) {
    // Uses the view as both the target and the root to search.
    this(target, target);
  }

  @UiThread
  public AuthorizedCustomView_ViewBinding(AuthorizedCustomView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view found is not a TypefaceTextView.
    target.authorizedNumber = Utils.findRequiredViewAsType(source, R.id.authorizedNumber, "field 'authorizedNumber'", TypefaceTextView.class);
    target.authorizedName = Utils.findRequiredViewAsType(source, R.id.authorizedName, "field 'authorizedName'", TypefaceTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorizedCustomView target = this.target;
    // A second unbind throws, because the first call sets the target reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.authorizedNumber = null;
    target.authorizedName = null;
  }
}
