/*
 * Lets a presenter drive a promos screen: loaded thumbnails, QR promo send results, the scan
 * tutorial, a Context, and ResolvableApiException handling.
 */
package com.valviro.app.ui.promos;

import android.content.Context;

import com.valviro.app.data.PromotionThumbnail;
import com.valviro.app.ui.common.callback.ServerView;
import com.google.android.gms.common.api.ResolvableApiException;

import java.util.List;

public interface PromosView extends ServerView {

  void promosLoaded(List<PromotionThumbnail> promotionThumbnails);

  void sentQRPromoSuccessFul();

  void sentQRPromoFail();

  void showScanQRTutorial();

  Context getContext();

  void showResolvableSettings(ResolvableApiException rae);

  void reversePromosOrder();
}
