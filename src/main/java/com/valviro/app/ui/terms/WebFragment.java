/*
 * Shows a URL in a WebView with JavaScript enabled and hides the progress bar when a page
 * finishes. newInstance stores the URL and a Chrome-override flag in the arguments only for a
 * non-empty URL. onViewCreated reads them once per instance and loads the URL each time a view is
 * created. When the flag is set, the string-based shouldOverrideUrlLoading sends a link to
 * ChromeUtils.openChrome once a page has started and the WebView has back history; otherwise the
 * link loads in place.
 */
package com.valviro.app.ui.terms;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.ui.common.fragments.BaseFragment;
import com.valviro.app.ui.utils.ChromeUtils;

public class WebFragment extends BaseFragment {

  private static final String TAG = WebFragment.class.getSimpleName();
  public static final String URL_ARG = "url";
  private static final String OVERIDE_URL_WITH_CHROME_TAB = "override_url_chrome";

  @BindView(R.id.progress_bar) ProgressBar progressBar;
  @BindView(R.id.webview) WebView webView;
  private String url;
  /**
   * Read from the arguments and left false when no arguments were set.
   */
  boolean overrideUrlWithChrome = false;
  /**
   * Set to 1 by onPageStarted only while overrideUrlWithChrome is true, otherwise kept at 0.
   */
  int firstLoad = 0;

  public WebFragment() {
    // Requires empty public constructor
  }

  public static WebFragment newInstance(String url, boolean overrideUrlWithChrome) {

    WebFragment fragment = new WebFragment();
    // For a null or empty URL the fragment gets no arguments, so onViewCreated loads nothing.
    if (url != null && !url.isEmpty()) {
      Bundle args = new Bundle();
      args.putString(URL_ARG, url);
      args.putBoolean(OVERIDE_URL_WITH_CHROME_TAB, overrideUrlWithChrome);
      fragment.setArguments(args);
    }

    return fragment;
  }

  public void initFragment() {
    setWebViewURL(url);
  }

  private void setWebViewURL(String url) {
    webView.getSettings().setJavaScriptEnabled(true);
    webView.setWebChromeClient(new WebChromeClient());
    webView.setWebViewClient(new WebViewClient() {
      @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (overrideUrlWithChrome) {
          firstLoad = 1;
        } else {
          firstLoad = 0;
        }
      }

      @Override public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return super.shouldOverrideUrlLoading(view, request);
      }

      @Override public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        hideProgress();
      }

      @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Once a page has loaded, further links open in Chrome when requested
        if (overrideUrlWithChrome && firstLoad == 1 && webView.canGoBack()) {
          ChromeUtils.openChrome(getActivity(), url);
          return true;
        }
        // Loading the URL here and returning true keeps navigation inside this WebView, not in an
        // external app.
        view.loadUrl(url);
        return true;
      }
    });
    webView.loadUrl(url);
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {

    View view = inflater.inflate(getLayoutResId(), container, false);
    ButterKnife.bind(this, view);

    // Colour 0 is fully transparent, so the layout behind shows until the page paints.
    webView.setBackgroundColor(0);

    return view;
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Reads the arguments once per instance. Every view created for the instance loads the URL.
    if (getArguments() != null && this.url == null) {
      this.url = getArguments().getString(URL_ARG);
      this.overrideUrlWithChrome = getArguments().getBoolean(OVERIDE_URL_WITH_CHROME_TAB);
    }
    if (getArguments() != null) {
      initFragment();
    }
  }

  protected int getLayoutResId() {
    return R.layout.fragment_open_url;
  }

  @Override public void hideProgress() {
    super.hideProgress();
    progressBar.setVisibility(View.GONE);
  }

  @Override public void showProgress() {
    super.showProgress();
    progressBar.setVisibility(View.VISIBLE);
  }
}
