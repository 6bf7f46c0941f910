/*
 * Builds and shows an in-app pop-up in a single constructor call. It holds a FrameLayout with a
 * WebView sized to the schema and the optional close button, shown centred over the given view. A
 * touch on the content starts the action's intent, sends the click statistics and may close the
 * pop-up. A positive show time also closes it after a delay. The result goes to the optional
 * callback: onLoad once it is shown, or onFail with the schema code and the error message.
 */
package com.oblazo.inapp.models;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.PopupWindow;

import com.oblazo.commons.utils.Log;
import com.oblazo.inapp.Utils.InAppSendStatistics;
import com.oblazo.inapp.Utils.InAppUtils;
import com.oblazo.inapp.callbacks.ShowInAppCallback;

/**
 * Pop-up that shows an in-app over the given view, sized by its schema (dp), with an optional
 * close button in its top right corner.
 */
public class InAppPopUp {

    private static final String TAG = "[IND]InAppPopUp";

    /**
     * forceShow is not used: the callers give it no meaning of its own (InAppOblazo.createPopUp
     * calls it isVertical).
     */
    public InAppPopUp(final Context context, String contentUrl, View view, final InApp app, @Nullable ImageButton imageButton, boolean forceShow, @Nullable ShowInAppCallback callback) {
        // Errors from the touch handler are logged through this and written to the log file
        // straight away.
        final Log log = new Log(TAG, context);
        final WebView webView = new WebView(context);
        try {
            FrameLayout layout = new FrameLayout(context);
            layout.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Schema width and height are in dp and are converted to pixels. The last argument
            // makes the window focusable.
            final PopupWindow popupWindow = new PopupWindow(layout, dp(context, app.getSchema().getWidth()), dp(context, app.getSchema().getHeight()), true);
            if (imageButton != null) {
                // A view can have only one parent, so a button still attached elsewhere is
                // detached before it is added here.
                if (imageButton.getParent() != null) {
                    ((ViewGroup) imageButton.getParent()).removeView(imageButton);
                }
                layout.addView(imageButton, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
                imageButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
            }
            InAppUtils.drawInApp(webView, contentUrl);

            final InAppAction action = app.getProperties().getAction();
            // With no action, or an action that yields no intent, no touch listener is set and the
            // web view handles touches itself.
            final Intent intent = action != null ? action.getIntent(context) : null;
            if (intent != null) {
                webView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Only the finger lifting counts as a click. Returning true consumes every
                        // event, so the page itself gets no touches.
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            try {
                                context.startActivity(intent);
                            } catch (Exception e) {
                                log.e("error deeplink no correcto: " + e.getLocalizedMessage()).writeLog();
                            }
                            // Statistics are sent even when the intent could not be started.
                            InAppSendStatistics.setIntent(action, "content", app, context);
                            if (action.isDestroy()) {
                                popupWindow.dismiss();
                            }
                        }
                        return true;
                    }
                });
            }
            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
            // showTime is in seconds; 0 keeps the pop-up until it is closed.
            if (app.getProperties().getShowTime() > 0) {
                // For example, a show time of 5 posts the dismiss 5000 ms later on the web view's
                // message queue.
                webView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        popupWindow.dismiss();
                    }
                }, app.getProperties().getShowTime() * 1000L);
            }
            if (callback != null) {
                callback.onLoad(app.getSchema().getCode(), webView);
            }
        } catch (Exception e) {
            // Any exception thrown in the block ends here, after the web view has been created, so
            // the callback still receives it.
            if (callback != null) {
                callback.onFail(app.getSchema().getCode(), webView, e.getMessage());
            }
        }
    }

    private static int dp(Context context, int value) {
        // For example, 300 dp on a screen with density 2.0 gives 600 px. The cast drops any
        // fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
