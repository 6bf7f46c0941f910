/*
 * Fragment that shows a web tutorial page in a WebView with a transparent background. A tutorial
 * reaches it either through the arguments set by newInstance, which are read once the view exists,
 * or through updateTutorial. The tutorial field remembers what has been loaded, so the page is
 * only loaded again when the URL changes.
 */
package com.valviro.app.ui.tutorials.base;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.data.WebTutorial;
import com.valviro.app.ui.common.fragments.BaseFragment;

public class WebTutorialBaseFragment extends BaseFragment {

  private static final String TAG = WebTutorialBaseFragment.class.getSimpleName();
  /**
   * Bundle key under which newInstance stores the Parcelable tutorial and onViewCreated reads it
   * back.
   */
  public static final String TUTO_ARG = "tuto_arg";

  @BindView(R.id.tutorial_webview)  WebView webView;
  @BindView(R.id.progressBar)  ProgressBar progressBar;

  /**
   * Stays null until a tutorial is loaded. While it is set, a view created again does not reload
   * the page from the arguments.
   */
  private WebTutorial tutorial = null;

  public WebTutorialBaseFragment() {
  }

  public static WebTutorialBaseFragment newInstance(WebTutorial tutorial) {
    WebTutorialBaseFragment fragment = new WebTutorialBaseFragment();
    // Arguments are set only when the URL is non-null. A tutorial with a null URL gives a fragment
    // with no arguments, and it loads nothing until updateTutorial is called.
    if(tutorial.getUrl() != null) {
      Bundle args = new Bundle();
      args.putParcelable(TUTO_ARG, tutorial);
      fragment.setArguments(args);
    }
    return fragment;
  }

  protected int getLayoutId() {
    return R.layout.fragment_web_tutorial_base;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    final View view = inflater.inflate(getLayoutId(), container, false);

    // Binding must happen before the WebView is touched on the next line.
    ButterKnife.bind(this, view);

    webView.setBackgroundColor(Color.TRANSPARENT);

    return view;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The arguments are read only while no tutorial is held. After a view is recreated, the
    // tutorial loaded earlier is kept and the page is not loaded again.
    if (getArguments() != null  && tutorial==null) {
      tutorial = (WebTutorial) getArguments().getParcelable(TUTO_ARG);
      initFragment();
    }
  }

    /**
     * Needs tutorial to be set and the view to be bound, since it reads the tutorial's URL
     * straight into the WebView.
     */
    public void initFragment(){
      setWebViewURL(tutorial.getUrl());
    }

  private void setWebViewURL(String url){
    Log.e(TAG,"TUTORIAL: " + url);
    webView.loadUrl(url);
    webView.getSettings().setJavaScriptEnabled(true);
  }

  public void updateTutorial(WebTutorial webTutorial){

    if(tutorial==null){
      tutorial = webTutorial;
      setWebViewURL(tutorial.getUrl());

    } else {
      // If the stored URL is "a" and the incoming one is "b", the stored tutorial's URL becomes
      // "b" and the page reloads; if the incoming URL is also "a", nothing happens. The stored URL
      // must be non-null for this comparison.
      if(!(tutorial.getUrl().equals(webTutorial.getUrl()))) {
        tutorial.setUrl(webTutorial.getUrl());
        setWebViewURL(webTutorial.getUrl());
      }
    }
  }


}
