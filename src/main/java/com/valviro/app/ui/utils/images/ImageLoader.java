package com.valviro.app.ui.utils.images;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.squareup.picasso.Transformation;

import java.io.IOException;

/**
 * Image request builder. load() starts a new request; the other calls set it up and return the
 * same request; apply() runs it.
 */
public abstract class ImageLoader {

  public abstract ImageLoader load(String url);

  public abstract ImageLoader load(int resId);

  public abstract ImageLoader resize(int width, int height);

  public abstract ImageLoader fit();

  public abstract ImageLoader withPlaceHolder(int resId);

  public abstract ImageLoader withError(int resId);

  public abstract ImageLoader withCallback(ImageLoaderCallback callback);

  public abstract ImageLoader applyTransformation(Transformation transformation);

  public abstract ImageLoader into(ImageView imageView);

  public abstract ImageLoader into(ImageLoaderTarget target);

  public abstract void apply();

  public abstract void cancelRequest(ImageLoaderTarget target);

  /**
   * Loads the image synchronously; must not run on the main thread.
   */
  public abstract Bitmap get(String url, int width, int height) throws IOException;
}
