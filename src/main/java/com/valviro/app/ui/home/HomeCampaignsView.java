/*
 * Server-backed view contract that also receives a generated QR code bitmap.
 */
package com.valviro.app.ui.home;

import android.graphics.Bitmap;

import com.valviro.app.ui.common.callback.ServerView;

public interface HomeCampaignsView extends ServerView {

    void onQRGenerated(Bitmap bitmap);
}
