/*
 * Fetches in-app campaign content from the server and hands it to InAppNotification to show,
 * either as a popup over a view or inside a caller-supplied WebView. Each public entry point
 * creates a logger, then goes through inAppGet, which wraps the id in a CampaignInAppRequest and
 * passes it to InAppClient with a callback. The list variant shows several in-apps in turn: each
 * step removes the front id and view from the caller's lists and starts the next step only once
 * the previous one has loaded or failed.
 */
package com.oblazo.inapp;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.oblazo.commons.models.Error;
import com.oblazo.commons.utils.Log;
import com.oblazo.inapp.api.InAppClient;
import com.oblazo.inapp.api.request.CampaignInAppRequest;
import com.oblazo.inapp.callbacks.InAppCallback;
import com.oblazo.inapp.callbacks.ShowInAppCallback;
import com.oblazo.inapp.models.InApp;
import com.oblazo.inapp.models.InAppNotification;

import java.util.ArrayList;

public class InAppOblazo {

    private static final String TAG = "[IND]InAppOblazo";
    private static Log log;

    /**
     * Returns as soon as the request is sent; the popup appears from the success callback, and a
     * failure reaches the listener with no WebView.
     */
    public static void createPopUp(final View v, final Context context , final String inAppId, @Nullable final ImageButton imageButtonClose, boolean isVertical, @Nullable final ShowInAppCallback showInAppCallback){

        log = new Log(TAG, context);
        inAppGet(context, inAppId, new InAppCallback(context){
            @Override
            public void onSuccess(InApp model) {
                InAppNotification.showPopUp(context, v, model, imageButtonClose, isVertical, showInAppCallback);
            }
            @Override
            public void onFail(Error error) {
                // The listener is optional, so with no listener a failure is dropped silently.
                if(showInAppCallback != null){
                    showInAppCallback.onFail(inAppId, null,error.getErrorMessage());
                }
            }
        });

    }

    public static void createInApp(final Context context, final WebView webView, final String inAppId, @Nullable final ShowInAppCallback showInAppCallback){
        log = new Log(TAG, context);
        inAppGet(context, inAppId, new InAppCallback(context){
            @Override
            public void onSuccess(InApp model) {
                InAppNotification.showInApp(context, webView, model, showInAppCallback);
            }
            @Override
            public void onFail(Error error) {
                if(showInAppCallback != null){
                    showInAppCallback.onFail(inAppId, webView, error.getErrorMessage());
                }
            }
        });

    }

    /**
     * Does nothing unless both lists are non-empty and the same length, so each id pairs with the
     * WebView at its index: ids [a, b] with views [v1, v2] show a in v1 and then b in v2, but ids
     * [a, b] with one view show nothing.
     */
    public static void createInApp(final Context context, final ArrayList<String> pendingInAppIds, final ArrayList<WebView> pendingWebViews, @Nullable final ShowInAppCallback showInAppCallback){
        log = new Log(TAG, context);
        if(pendingInAppIds.size() == pendingWebViews.size() && pendingInAppIds.size() > 0){
            thread(context, pendingInAppIds, pendingWebViews, showInAppCallback);
        }
    }

    public static void inAppGet(final Context context, final String inAppId,final InAppCallback callback){
        CampaignInAppRequest campaignInAppRequest = new CampaignInAppRequest(context);
        campaignInAppRequest.setInAppId(inAppId);
        InAppClient.getInAppCampaign(campaignInAppRequest, callback);
    }

    /**
     * Handles one pair per call, and the callbacks start the next call, so only one request of the
     * sequence is in flight at a time.
     */
    static void thread(final Context context, final ArrayList<String> pendingInAppIds, final ArrayList<WebView> pendingWebViews, @Nullable final ShowInAppCallback showInAppCallback){

        Thread thread = new Thread(){
            @Override
            public void run() {
                if(pendingInAppIds.size() > 0 && pendingWebViews.size() > 0){
                    // Removing from the shared lists is what moves the sequence on; the caller's
                    // lists are drained, and the size check above ends the chain when either list
                    // is empty.
                    final String inAppId = pendingInAppIds.remove(0);
                    final WebView webView = pendingWebViews.remove(0);
                    inAppGet(context, inAppId, new InAppCallback(context){
                        @Override
                        public void onSuccess(final InApp model) {
                            InAppNotification.showInApp(context, webView, model, new ShowInAppCallback() {
                                @Override
                                public void onLoad(String code, WebView webView) {
                                    if(showInAppCallback != null){
                                        showInAppCallback.onLoad(code, webView);
                                    }
                                    thread(context, pendingInAppIds, pendingWebViews, showInAppCallback);
                                }

                                @Override
                                public void onFail(String code, WebView webView, String error) {
                                    if(showInAppCallback != null){
                                        // Reports the code from the fetched model's schema, not
                                        // the code passed to this callback.
                                        showInAppCallback.onFail(model.getSchema().getCode(), webView, error);
                                    }
                                    thread(context, pendingInAppIds, pendingWebViews, showInAppCallback);
                                }

                            });

                        }
                        @Override
                        public void onFail(Error error) {
                            if(showInAppCallback != null){
                                showInAppCallback.onFail(inAppId, webView, error.getErrorMessage());
                            }
                            // A failed fetch still continues the chain, so one bad id does not
                            // stop the in-apps after it.
                            thread(context, pendingInAppIds, pendingWebViews, showInAppCallback);
                        }
                    });
                }
            }
        };

        thread.start();
    }

}
