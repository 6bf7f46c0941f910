/*
 * WebView client that hides the fragment's progress bar once a page finishes loading. It holds the
 * fragment only to reach that bar.
 */
package com.valviro.app.ui.missionandprinciples;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class MissionAndPrinciplesFragment$1
    extends WebViewClient
{
    final MissionAndPrinciplesFragment fragment;
    
    MissionAndPrinciplesFragment$1(final MissionAndPrinciplesFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override
    public void onPageFinished(final WebView view, final String url) {
        this.fragment.missionAndPrinciplesProgressBar.setVisibility(View.GONE);
    }
}
