/*
 * Handles completion of ImageEntryCustomView loads: both outcomes hide the progress bar and null
 * the view's imageUrl, and an error also puts the default logo into the image. It writes the
 * view's package-private fields directly, so both classes must stay in the same package.
 */
package com.valviro.app.ui.order.dishes_menu.lists.simple.entries;

import android.view.View;

import com.valviro.app.R;
import com.valviro.app.ui.utils.images.ImageLoaderCallback;

class ImageEntryCustomViewCallback implements ImageLoaderCallback {
  final ImageEntryCustomView outerView;

  ImageEntryCustomViewCallback(ImageEntryCustomView outerView) {

    this.outerView = outerView;
  }

  @Override public void onSuccess() {
    outerView.progressBar.setVisibility(View.INVISIBLE);
    outerView.imageUrl = null;
  }

  @Override public void onError() {
    outerView.progressBar.setVisibility(View.INVISIBLE);
    outerView.imageUrl = null;
    outerView.image.setImageResource(R.drawable.ic_default_logo_menu);
  }
}
