/*
 * Wraps a web view so that every constructor ends in the same setup. That setup makes the view
 * fill its parent, turns on JavaScript, wide viewport and overview mode, and hides the zoom
 * controls. It keeps the scrollbars overlaid and always visible, and installs AllergensWebClient
 * so links open inside this view. loadUrlWithTimeStamp adds the string returned by
 * DateUtils.queryTimeStampt() to the end of a URL and loads the result.
 */
package com.valviro.app.ui.order.allergens.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.torravio.valviro.core.utils.DateUtils;

public class AllergensWebView extends WebView {

  public AllergensWebView(Context context) {
    super(context);
    init();
  }

  public AllergensWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public AllergensWebView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  public void loadUrlWithTimeStamp(String url) {
    // A null or empty URL is ignored and nothing loads, so callers get no error for a missing
    // address.
    if (url != null && url.length() > 0) {
      super.loadUrl(url.concat(DateUtils.queryTimeStampt()));
    }
  }

  private void init() {
    setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));

    prepareForPayment();
  }

  private void prepareForPayment() {
    WebSettings webSettings = getSettings();
    webSettings.setJavaScriptEnabled(true);
    webSettings.setBuiltInZoomControls(false);
    webSettings.setLoadWithOverviewMode(true);
    webSettings.setUseWideViewPort(true);
    setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
    setScrollbarFadingEnabled(false);

    setWebViewClient(new AllergensWebClient(this));
  }
}
