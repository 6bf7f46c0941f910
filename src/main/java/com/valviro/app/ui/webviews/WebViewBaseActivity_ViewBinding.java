/*
 * Binds and releases the allergens web view field of WebViewBaseActivity for ButterKnife.
 */
package com.valviro.app.ui.webviews;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.order.allergens.widget.AllergensWebView;

public class WebViewBaseActivity_ViewBinding implements Unbinder {
  private WebViewBaseActivity target;

  @UiThread public WebViewBaseActivity_ViewBinding(WebViewBaseActivity target) {
    // Uses the window decor view as the root when searching for the view id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public WebViewBaseActivity_ViewBinding(WebViewBaseActivity target, View source) {
    this.target = target;
    // Throws if no view with this id exists or it is not an AllergensWebView.
    target.allergensWebView = Utils.findRequiredViewAsType(source, R.id.allergens_webview, "field 'allergensWebView'", AllergensWebView.class);
  }

  @CallSuper @Override public void unbind() {
    WebViewBaseActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allergensWebView = null;
  }
}
