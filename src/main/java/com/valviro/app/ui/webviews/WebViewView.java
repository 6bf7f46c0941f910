/*
 * Callback through which the presenter hands ready web content to the screen.
 */
package com.valviro.app.ui.webviews;

import com.valviro.app.data.WebViewInfo;

public interface WebViewView {

  void onWebViewInfoReady(WebViewInfo webViewInfo);
}
