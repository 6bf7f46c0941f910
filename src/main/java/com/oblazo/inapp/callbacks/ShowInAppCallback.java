package com.oblazo.inapp.callbacks;

import android.webkit.WebView;

/**
 * Class that implements the callbacks after the in-app creation.
 */
public abstract class ShowInAppCallback {

    /**
     * Receives the schema code and the WebView the in-app was drawn into.
     */
    public abstract void onLoad(String code, WebView webView);


    public abstract void onFail(String code, WebView webView, String message);
}
