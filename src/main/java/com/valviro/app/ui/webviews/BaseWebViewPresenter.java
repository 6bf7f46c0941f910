/*
 * Turns the FAQ or Visa URL preference into a WebViewInfo and hands it straight to the view in the
 * same call.
 */
package com.valviro.app.ui.webviews;

import com.valviro.app.data.WebViewInfo;
import com.torravio.valviro.core.data.preferences.StringPreference;

public class BaseWebViewPresenter {

  private final WebViewView webViewView;
  private final StringPreference faqsUrl;
  private final StringPreference visaUrl;

  public BaseWebViewPresenter(StringPreference faqsUrl, StringPreference visaUrl, WebViewView webViewView) {
    this.faqsUrl = faqsUrl;
    this.visaUrl = visaUrl;
    this.webViewView = webViewView;
  }

  /**
   * The preference is read on every call, so a URL changed after construction is still picked up.
   */
  public void loadFAQSwebViewInfo() {
    WebViewInfo webViewInfo = new WebViewInfo(faqsUrl.get());
    webViewView.onWebViewInfoReady(webViewInfo);
  }

  public void loadVisaWebViewInfo() {
    WebViewInfo webViewInfo = new WebViewInfo(visaUrl.get());
    webViewView.onWebViewInfoReady(webViewInfo);
  }
}
