/*
 * Hosts a payment page in a full-screen WebView and reports every URL navigation to a callback the
 * caller supplies. The public constructor checks and stores the callback, then init sets
 * match-parent layout params and prepareForPayment configures the settings. The last step installs
 * PaymentWebClient, which reads the outer view's callback field on each navigation and passes it
 * the URL.
 */
package com.valviro.app.ui.payments_flow.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class PaymentFlowWebView extends WebView {

  WebViewFlowCallback callback;

  public PaymentFlowWebView(Context context, WebViewFlowCallback callback) {
    super(context);

    // A null callback is rejected here because PaymentWebClient dereferences it on every
    // navigation.
    if (callback == null) {
      throw new IllegalArgumentException("A valid WebViewFlowCallback must be provided");
    }

    this.callback = callback;
    init();
  }

  private PaymentFlowWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private PaymentFlowWebView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    prepareForPayment();
  }

  @SuppressLint("SetJavaScriptEnabled")
  private void prepareForPayment() {
    WebSettings webSettings = getSettings();
    webSettings.setJavaScriptEnabled(true);
    webSettings.setBuiltInZoomControls(false);

    // Wide viewport with overview mode lays the page out at its own viewport width and zooms out
    // to fit the screen width.
    webSettings.setLoadWithOverviewMode(true);
    webSettings.setUseWideViewPort(true);

    setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
    setScrollbarFadingEnabled(false);

    setWebViewClient(new PaymentWebClient(this));
  }

  class PaymentWebClient extends WebViewClient {

    final PaymentFlowWebView webView;

    PaymentWebClient(PaymentFlowWebView webView) {
      super();
      this.webView = webView;
    }

    @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
      webView.callback.onWebViewFlowLoadUrl(url);
      // Returning false lets the WebView load the URL itself, so the callback only observes the
      // navigation.
      return false;
    }
  }

  public interface WebViewFlowCallback {

    void onWebViewFlowLoadUrl(String url);
  }
}
