/*
 * Told whether an image load finished or failed; onError carries no exception.
 */
package com.valviro.app.ui.utils.images;

public interface ImageLoaderCallback {
  void onSuccess();

  void onError();
}
