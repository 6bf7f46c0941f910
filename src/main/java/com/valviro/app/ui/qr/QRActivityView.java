/*
 * Callbacks the QR presenter uses to report a generated bitmap, a generation failure and a
 * completed send.
 */
package com.valviro.app.ui.qr;

import android.graphics.Bitmap;

import com.valviro.app.ui.common.activities.RefreshableView;

public interface QRActivityView extends RefreshableView{

  void onQRGenerated(Bitmap qr);

  void onQRGeneratedError();

  void onQrSent();
}
