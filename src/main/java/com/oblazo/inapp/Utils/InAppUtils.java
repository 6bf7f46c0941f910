/*
 * Configures a WebView to show in-app content, with JavaScript on and scroll bars off, and loads
 * the given URL into it.
 */
package com.oblazo.inapp.Utils;

import android.webkit.WebView;

public class InAppUtils {

    private static final String TAG = "[IND]InAppUtils";

    public static void drawInApp(final WebView view, final String url){
        // View.post runs this on the UI thread, so callers may invoke it from a background thread.
        view.post(new Runnable() {
            @Override
            public void run() {
                try {
                    view.getSettings().setJavaScriptEnabled(true);
                    view.getSettings().setUseWideViewPort(true);
                    view.getSettings().setLoadWithOverviewMode(true);
                    view.setHorizontalScrollBarEnabled(false);
                    view.setVerticalScrollBarEnabled(false);

                    view.loadUrl(url);
                }catch (Exception e){
                    // Errors during setup or loading are only logged, not rethrown.
                    android.util.Log.e(TAG, "InApp error with content: " + e.getLocalizedMessage());
                }
            }
        });
    }
}
