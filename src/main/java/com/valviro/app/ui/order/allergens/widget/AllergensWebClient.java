package com.valviro.app.ui.order.allergens.widget;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Lets the web view load every URL itself instead of handing it to another app.
 */
class AllergensWebClient extends WebViewClient {

  final AllergensWebView webView;

  AllergensWebClient(AllergensWebView webView) {
    super();
    this.webView = webView;
  }

  /**
   * Returning false for every URL keeps each navigation in this view, never in another app.
   */
  @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
    return false;
  }
}
