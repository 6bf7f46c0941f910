/*
 * Shows a web page chosen by an int extra in the launching intent. onCreate inflates the layout
 * and binds the web view, then reads the extra. That extra picks the title and the presenter
 * method. The presenter calls back onWebViewInfoReady synchronously, which resets the web view and
 * loads the URL. getModules hands the framework a WebViewModule wrapping this activity, so the
 * presenter's view is this same instance.
 */
package com.valviro.app.ui.webviews;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.data.WebViewInfo;
import com.valviro.app.ui.common.activities.BaseActivity;
import com.valviro.app.ui.order.allergens.widget.AllergensWebView;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class WebViewBaseActivity extends BaseActivity implements WebViewView {
  /**
   * Intent extra key holding a WebViewType value.
   */
  public static final String WEBV_TYPE_ARG = "webv_type_arg";
  @Inject BaseWebViewPresenter baseWebViewPresenter;
  @BindView(R.id.allergens_webview) AllergensWebView allergensWebView;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before ButterKnife.bind so the web view can be found.
    setContentView(R.layout.activity_web_view_base);
    ButterKnife.bind(this);
    initHomeToolbar();
    // Must run after bind because the presenter callback immediately uses allergensWebView, and
    // baseWebViewPresenter must already be injected.
    getWebViewInfo(getIntent().getExtras());
  }

  private void getWebViewInfo(Bundle extras) {
    // getInt returns 0 when the key is absent; a value matching neither type sets no title and
    // loads nothing.
    int webViewType = extras.getInt(WEBV_TYPE_ARG);
    if (webViewType == WebViewType.FAQS.getValue()) {
      initTitle(getResources().getString(R.string.help));
      baseWebViewPresenter.loadFAQSwebViewInfo();
    }

    if (webViewType == WebViewType.VISA.getValue()) {
      initTitle(getResources().getString(R.string.menu_visa_upstairs));
      baseWebViewPresenter.loadVisaWebViewInfo();
    }
  }

  @Override protected void onResume() {
    super.onResume();
  }

  @Override protected void onPause() {
    super.onPause();
  }

  private void initTitle(String title) {
    setTitle(title);
  }

  /**
   * This activity is passed as the WebViewView, which is how presenter callbacks reach
   * onWebViewInfoReady.
   */
  @Override protected List<Object> getModules() {
    return Arrays.<Object>asList(new WebViewModule(this));
  }

  private void initWebViewContent(WebViewInfo webViewInfo) {
    // Loading about:blank and clearing cache, including disk files, and history before the real
    // URL keeps earlier content out of the page and its back stack.
    allergensWebView.loadUrl("about:blank");
    allergensWebView.clearCache(true);
    allergensWebView.clearHistory();
    allergensWebView.loadUrl(webViewInfo.getWebViewUrl());
  }

  @Override public void onWebViewInfoReady(WebViewInfo webViewInfo) {
    initWebViewContent(webViewInfo);
  }
}
