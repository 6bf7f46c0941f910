/*
 * Implements ImageLoader on Picasso as a builder. The injected instance only creates requests, and
 * each load call wraps a new Picasso RequestCreator in a fresh PicassoImageLoader. Size,
 * placeholder, error and transformation calls go straight to that request, while the ImageView,
 * target and callback wait in fields until apply picks where the image goes. cancelRequest and get
 * use Picasso directly and need no earlier load.
 */
package com.valviro.app.ui.utils.images;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

import java.io.IOException;

import javax.inject.Inject;

/**
 * ImageLoader on Picasso. Each load() returns a new request, so the shared instance keeps no
 * state between loads.
 */
public class PicassoImageLoader extends ImageLoader {

  private final Picasso picasso;
  /**
   * Null on the injected instance; the configuring methods use it, so they must be called on the
   * loader that load returned.
   */
  private RequestCreator request;
  private ImageView imageView;
  private ImageLoaderTarget target;
  private ImageLoaderCallback callback;

  @Inject public PicassoImageLoader(Picasso picasso) {
    this.picasso = picasso;
  }

  private PicassoImageLoader(Picasso picasso, RequestCreator request) {
    this.picasso = picasso;
    this.request = request;
  }

  @Override public ImageLoader load(String url) {
    return new PicassoImageLoader(picasso, picasso.load(url));
  }

  @Override public ImageLoader load(int resId) {
    return new PicassoImageLoader(picasso, picasso.load(resId));
  }

  @Override public ImageLoader resize(int width, int height) {
    request.resize(width, height);
    return this;
  }

  @Override public ImageLoader fit() {
    request.fit();
    return this;
  }

  @Override public ImageLoader withPlaceHolder(int resId) {
    request.placeholder(resId);
    return this;
  }

  @Override public ImageLoader withError(int resId) {
    request.error(resId);
    return this;
  }

  @Override public ImageLoader withCallback(ImageLoaderCallback callback) {
    this.callback = callback;
    return this;
  }

  @Override public ImageLoader applyTransformation(Transformation transformation) {
    request.transform(transformation);
    return this;
  }

  @Override public ImageLoader into(ImageView imageView) {
    this.imageView = imageView;
    return this;
  }

  @Override public ImageLoader into(ImageLoaderTarget target) {
    this.target = target;
    return this;
  }

  /**
   * An ImageView wins over a target when both are set, and with neither set apply starts nothing.
   * The callback is passed on only for ImageView loads, and Picasso's exception is dropped in
   * onError.
   */
  @Override public void apply() {
    if (imageView != null) {
      if (callback != null) {
        final ImageLoaderCallback imageLoaderCallback = callback;
        request.into(imageView, new Callback() {
          @Override public void onSuccess() {
            imageLoaderCallback.onSuccess();
          }

          @Override public void onError(Exception e) {
            imageLoaderCallback.onError();
          }
        });
      } else {
        request.into(imageView);
      }
    } else if (target != null) {
      request.into(target);
    }
  }

  @Override public void cancelRequest(ImageLoaderTarget target) {
    picasso.cancelRequest(target);
  }

  @Override public Bitmap get(String url, int width, int height) throws IOException {
    RequestCreator creator = picasso.load(url);
    // Both sizes must be positive for a resize, so get(url, 200, -1) keeps the image's own size;
    // this matches the -1 that FileUtils passes.
    if (width > 0 && height > 0) {
      creator.resize(width, height);
    }
    return creator.get();
  }
}
