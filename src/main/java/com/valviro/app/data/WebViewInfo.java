/*
 * Pairs a web page URL with an optional title for showing in a web view.
 */
package com.valviro.app.data;

public class WebViewInfo {

  private String webViewTitle;
  private String webViewUrl;

  public WebViewInfo(String webViewTitle, String webViewUrl) {
    this.webViewTitle = webViewTitle;
    this.webViewUrl = webViewUrl;
  }

  /**
   * Leaves the title null, so callers of getWebViewTitle must allow for a missing title.
   */
  public WebViewInfo(String webViewUrl) {
    this.webViewUrl = webViewUrl;
  }

  public String getWebViewTitle() {
    return webViewTitle;
  }

  public void setWebViewTitle(String webViewTitle) {
    this.webViewTitle = webViewTitle;
  }

  public String getWebViewUrl() {
    return webViewUrl;
  }

  public void setWebViewUrl(String webViewUrl) {
    this.webViewUrl = webViewUrl;
  }
}
