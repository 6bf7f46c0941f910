/*
 * Shows a web page in a WebView with a progress bar over it. newInstance stores the URL in the
 * arguments. After the view is inflated and bound, onViewCreated copies the URL into url once and
 * calls initFragment to start loading. The WebView client then hides the progress bar when the
 * page finishes. A fragment made with a null URL gets no arguments and loads nothing.
 */
package com.valviro.app.ui.missionandprinciples;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.ui.common.fragments.BaseFragment;

public class MissionAndPrinciplesFragment extends BaseFragment {
  public static final String URL_ARG = "url_arg";
  @BindView(R.id.alliances_for_opportunities_webview) WebView missionAndPrinciplesWebView;
  @BindView(R.id.mission_principles_progress) ProgressBar missionAndPrinciplesProgressBar;
  private String url = null;

  public static MissionAndPrinciplesFragment newInstance(String url) {

    final MissionAndPrinciplesFragment fragment = new MissionAndPrinciplesFragment();
    // A null url leaves the fragment with no arguments, so onViewCreated skips loading.
    if (url != null) {
      final Bundle args = new Bundle();
      args.putString(URL_ARG, url);
      fragment.setArguments(args);
    }

    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  public void initFragment() {
    setWebViewUrl(url);
  }

  /**
   * Loads the page and attaches the client that hides the progress bar, with JavaScript enabled on
   * this WebView.
   */
  private void setWebViewUrl(String url) {
    missionAndPrinciplesWebView.loadUrl(url);
    missionAndPrinciplesWebView.setWebViewClient(new MissionAndPrinciplesFragment$1(this));
    missionAndPrinciplesWebView.getSettings().setJavaScriptEnabled(true);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    final View rootView = inflater.inflate(getLayoutId(), container, false);
    ButterKnife.bind(this, rootView);
    // A transparent background lets the layout behind the WebView show until the page draws.
    missionAndPrinciplesWebView.setBackgroundColor(Color.TRANSPARENT);
    return rootView;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if (getArguments() != null) {
      // Once url is set, later view creations on the same instance skip both reading the arguments
      // and calling initFragment.
      if (url == null) {
        url = getArguments().getString(URL_ARG);
        initFragment();
      }
    }
  }

  protected int getLayoutId() {
    return R.layout.fragment_mission_and_principles;
  }
}
