/*
 * Shows an in-app either as a pop-up or inside a WebView the caller supplies. showPopUp reads the
 * content URL in an AsyncTask and builds an InAppPopUp once the task returns. showInApp draws the
 * URL straight into the WebView, and when the action yields an intent, a finished tap launches it
 * and records a click statistic. Both methods replace the shared static log on each call, so touch
 * listeners log through whichever context was passed last.
 */
package com.oblazo.inapp.models;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.oblazo.commons.utils.Log;
import com.oblazo.inapp.Utils.InAppSendStatistics;
import com.oblazo.inapp.Utils.InAppUtils;
import com.oblazo.inapp.callbacks.ShowInAppCallback;

/**
 * Class that manages the display of notifications.
 */
public class InAppNotification {


    /**
     * TAG.
     */
    private static final String TAG = "[IND]InAppNotification";

    /**
     * Log.
     */
    static Log log;


    public static void showPopUp(final Context context, final View view, final InApp app, @Nullable final ImageButton imageButton, final boolean forceShow, @Nullable final ShowInAppCallback callback) {

        log = new Log(TAG,context);

        // The URL lookup runs in doInBackground, and the pop-up is built in onPostExecute, which
        // AsyncTask runs on the main thread.
        new AsyncTask<Void, Void, String>() {
            protected String doInBackground(Void... params) {
                return loadContentUrl(params);
            }

            protected void onPostExecute(String contentUrl) {
                showPopUp(contentUrl);
            }

            protected String loadContentUrl(Void... params) {
                    return app.getProperties().getContentUrl();
            }

            protected void showPopUp(String contentUrl) {
                // This calls AsyncTask's own onPostExecute, not the override above, so it does not
                // recurse.
                super.onPostExecute(contentUrl);
                new InAppPopUp(context, contentUrl, view, app, imageButton, forceShow, callback);
            }
        }.execute();
    }
    public static void showInApp(final Context context, final WebView view, final InApp app, @Nullable final ShowInAppCallback callback) {

        log = new Log(TAG,context);

        String contentUrl = app.getProperties().getContentUrl();

        try {

            InAppUtils.drawInApp(view,contentUrl);

            final InAppAction accionWP = app.getProperties().getAction();
            // If the properties carry no action, getAction() returns null and this throws, and the
            // catch below reports it through callback.onFail.
            final Intent intent = app.getProperties().getAction().getIntent(context);

            if (intent != null) {
                View.OnTouchListener gestureListener = new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        boolean result = false;
                        // Returning true on ACTION_DOWN claims the gesture so that the matching
                        // ACTION_UP reaches this listener. Any other action returns false.
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_OUTSIDE:
                                result = false;
                                break;
                            case MotionEvent.ACTION_DOWN:
                                result = true;
                                break;
                            case MotionEvent.ACTION_UP:
                                try {
                                    // If the launch fails it is only logged, and the click
                                    // statistic below is still sent.
                                    context.startActivity(intent);
                                } catch (Exception e) {
                                    log.e("error deeplink no correcto: " + e.getLocalizedMessage()).writeLog();
                                }
                                result = true;

                                InAppSendStatistics.setIntent(accionWP,"content",app,context);
                                break;

                        }
                        return result;
                    }
                };

                view.setOnTouchListener(gestureListener);
            }
            if (callback != null) {
                callback.onLoad(app.getSchema().getCode(), view );
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onFail(app.getSchema().getCode(), view, e.getMessage());
            }
        }
    }
}
