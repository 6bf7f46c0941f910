/*
 * Binds the fragment's WebView and ProgressBar fields by id from the inflated view, and sets both
 * to null again on unbind. It throws if either view is missing or if unbind is called twice.
 */
package com.valviro.app.ui.tutorials.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;

public class WebTutorialBaseFragment_ViewBinding implements Unbinder {
  private WebTutorialBaseFragment target;

  @UiThread
  public WebTutorialBaseFragment_ViewBinding(WebTutorialBaseFragment target, View source) {
    this.target = target;

    // If the id is missing or the view has a different type, the lookup throws with the field name
    // given here.
    target.webView = Utils.findRequiredViewAsType(source, R.id.tutorial_webview, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebTutorialBaseFragment target = this.target;
    // Clearing target first makes any later unbind fail instead of acting again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar = null;
  }
}
