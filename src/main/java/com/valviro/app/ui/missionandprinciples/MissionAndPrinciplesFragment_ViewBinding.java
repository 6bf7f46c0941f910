/*
 * Binds the fragment's WebView and progress bar fields from the inflated root view and clears both
 * on unbind. The fragment calls ButterKnife.bind(this, rootView) in onCreateView, which gives this
 * binding that root as source. Each lookup requires a view of the stated type under its id.
 */
package com.valviro.app.ui.missionandprinciples;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;

public class MissionAndPrinciplesFragment_ViewBinding implements Unbinder {
  private MissionAndPrinciplesFragment target;

  @UiThread
  public MissionAndPrinciplesFragment_ViewBinding(MissionAndPrinciplesFragment target, View source) {
    this.target = target;


    // Both fields must be set before onViewCreated starts loading, since setWebViewUrl and the
    // WebView client use them.
    target.missionAndPrinciplesWebView = Utils.findRequiredViewAsType(source, R.id.alliances_for_opportunities_webview, "field 'missionAndPrinciplesWebView'", WebView.class);
    target.missionAndPrinciplesProgressBar = Utils.findRequiredViewAsType(source, R.id.mission_principles_progress, "field 'missionAndPrinciplesProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MissionAndPrinciplesFragment target = this.target;
    // Because target is set to null before the fields are cleared, a second unbind throws instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.missionAndPrinciplesWebView = null;
    target.missionAndPrinciplesProgressBar = null;
  }
}
