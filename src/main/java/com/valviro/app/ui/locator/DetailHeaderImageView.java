/*
 * Frame that hosts a HeaderLocatorView and fades and moves it as a panel slides. setSlideOffset
 * stores a reference offset, and notifyOffset turns each new offset into an alpha relative to that
 * reference and a vertical translation. setHeaderImageUrl loads an image through the wrapper into
 * one shared target, which passes the bitmap or an error to the header view. Detaching cancels
 * that load. setHeaderView must be called before any image load or error.
 */
package com.valviro.app.ui.locator;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.valviro.app.ui.common.views.HeaderLocatorView;
import com.valviro.app.ui.utils.images.ImageLoaderCallback;
import com.valviro.app.ui.utils.images.ImageLoaderTarget;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.torravio.valviro.core.utils.TextUtils;
import com.squareup.picasso.Picasso;

public class DetailHeaderImageView extends FrameLayout {

  private HeaderLocatorView headerLocatorView;
  /**
   * Reference offset at which alpha is 1; updateAlpha divides by one minus this value, so a
   * reference of 1 divides by zero.
   */
  private float slideOffset;

  private ImageLoaderWrapper imageLoader;

  /**
   * One target instance is reused across loads, so onDetachedFromWindow can cancel it by
   * reference.
   */
  private ImageLoaderTarget imageHeaderTarget = new ImageLoaderTarget() {

    @Override public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
      setHeaderImage(bitmap);
    }

    @Override public void onBitmapFailed(Exception e, Drawable errorDrawable) {
      // Runs the base target's failure handling before switching the header to its error state.
      super.onBitmapFailed(e, errorDrawable);
      showHeaderError();
    }
  };

  public DetailHeaderImageView(Context context) {
    super(context);
  }

  public DetailHeaderImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public DetailHeaderImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  final void showHeaderError() {
    headerLocatorView.showError();
  }

  public void setHeaderView(HeaderLocatorView headerLocatorView) {
    this.headerLocatorView = headerLocatorView;
    // Replaces any earlier header, so the frame holds only the current header's view.
    removeAllViews();
    addView(this.headerLocatorView.getView());
  }

  public void setSlideOffset(float slideOffset) {
    this.slideOffset = slideOffset;
  }

  public void notifyOffset(final float slideOffset) {
    // Hidden once the offset reaches 1.
    setVisibility(slideOffset < 1 ? View.VISIBLE : View.INVISIBLE);

    float alpha = updateAlpha(slideOffset);
    updateTranslation(slideOffset, alpha);
  }

  private void updateTranslation(float slideOffset, float alpha) {
    int height = getHeight();
    if (slideOffset > this.slideOffset) {
      // Only applied when the offset is past the reference; for example, height 200 and alpha 0.5
      // give 100 - 200 = -100, and alpha 1 gives 0. Otherwise the view is placed at -1.
      setTranslationY(((height * alpha) - height));
    } else {
      setTranslationY(-1);
    }
  }

  private float updateAlpha(float slideOffset) {
    // For example, reference 0.5 and offset 0.75 give 0.25 / 0.5 = 0.5; offsets above 1 go
    // negative. They are clamped to 0 for setAlpha, but the unclamped value is returned for the
    // translation.
    float alpha = (1 - slideOffset) / (1 - this.slideOffset);
    setAlpha(Math.max(alpha, 0));
    return alpha;
  }

  public void setHeaderImageUrl(String imageUrl, ImageLoaderWrapper imageLoaderWrapper, ImageLoaderCallback callback) {
    this.imageLoader = imageLoaderWrapper;

    // Uses the header view's height but this frame's current width, which is 0 before layout.
    int height = headerLocatorView.getHeaderHeight();
    int width = getWidth();

    // An empty URL skips loading, but the loader is still stored so a detach can cancel a pending
    // load.
    if (!(TextUtils.isEmpty(imageUrl))) {
      imageLoader.load(imageUrl, width, height)
          .resize(width, height)
          .withCallback(callback)
          .into(imageHeaderTarget)
          .apply();
    }
  }

  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (imageLoader != null) {
      // Cancels any pending load into the shared header target.
      imageLoader.cancelRequest(imageHeaderTarget);
    }
  }

  protected void setHeaderImage(Bitmap bitmap) {
    headerLocatorView.setImageBitmap(bitmap);
  }

  public void setImageLoader(ImageLoaderWrapper imageLoaderWrapper) {
    this.imageLoader = imageLoaderWrapper;
  }
}
