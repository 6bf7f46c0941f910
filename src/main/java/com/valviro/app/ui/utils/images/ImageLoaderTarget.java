package com.valviro.app.ui.utils.images;

import android.graphics.drawable.Drawable;

import com.squareup.picasso.Target;

/**
 * Receives a loaded bitmap. The loader keeps only a weak reference to a target, so the caller must
 * hold it while the load runs.
 */
public abstract class ImageLoaderTarget implements Target {

  @Override public void onBitmapFailed(Exception e, Drawable errorDrawable) {
  }

  @Override public void onPrepareLoad(Drawable placeHolderDrawable) {
  }
}
