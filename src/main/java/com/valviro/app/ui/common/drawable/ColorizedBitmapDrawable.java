/*
 * Paints a downloaded bitmap, a translucent foreground-color overlay and an optional gradient
 * shadow, and installs itself as a view's background. apply stores the path and the view. It loads
 * at once if the view already has a size; otherwise it waits for a global layout pass. The loader
 * is asked for a top-cropped bitmap sized to the view. applyBitmap then stores the result, sets
 * this drawable as the background and removes the layout listener. onBoundsChange computes the
 * bitmap matrix and refreshes the shadow.
 */
package com.valviro.app.ui.common.drawable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import com.valviro.app.ui.utils.ViewCompatUtil;
import com.valviro.app.ui.utils.ViewUtils;
import com.valviro.app.ui.utils.images.ImageLoaderTarget;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.torravio.animatedmenu.TopCropTransformation;
import com.torravio.valviro.core.utils.TextUtils;
import com.squareup.picasso.Picasso;

public class ColorizedBitmapDrawable extends Drawable {

  private static final String TAG = ColorizedBitmapDrawable.class.getSimpleName();
  /**
   * Alpha for the overlay paint, so the foreground color covers the image at about half opacity.
   */
  private static final int FOREGROUND_ALPHA = 128;
  private ImageLoaderWrapper imageLoader;
  private Bitmap bitmap;
  private Paint paint;
  private Paint shadowPaint;
  private int shadowTop;
  private boolean hasShadow;
  private int shadowColor;

  private View rootView;
  private String path;
  /**
   * When true the bitmap is stretched to fill the bounds; when false it is scaled to cover them
   * and centered.
   */
  boolean fillBounds = false;

  private Matrix matrix;
  /**
   * Largest bounds height handled so far; the matrix is recomputed only when a taller height
   * arrives.
   */
  private int oldHeight = 0;
  private TopCropTransformation transformation;

  public ColorizedBitmapDrawable(Context context, ImageLoaderWrapper imageLoaderWrapper) {
    this.imageLoader = imageLoaderWrapper;
    matrix = new Matrix();
    initPaint(context);
    shadowColor = ViewUtils.findForegroundColor(context);
  }

  /**
   * Fires on each global layout until applyBitmap removes it, so each pass before the bitmap
   * arrives starts another load.
   */
  ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
    @Override public void onGlobalLayout() {
      loadImage();
    }
  };

  protected final ImageLoaderTarget imageTarget = new ImageLoaderTarget() {
    @Override public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
      applyBitmap(bitmap);
    }
  };

  protected void applyBitmap(Bitmap bitmap) {
    this.bitmap = bitmap;
    invalidateSelf();
    ViewCompatUtil.setBackground(rootView, this);
    ViewCompatUtil.removeOnGlobalLayoutListener(rootView.getViewTreeObserver(), layoutListener);
  }

  final void loadImage() {
    // Needs init to have set rootView first; an empty path or a null loader skips the load.
    if (!TextUtils.isEmpty(path) && imageLoader != null) {
      int width = rootView.getWidth();
      int height = rootView.getHeight();
      transformation = new TopCropTransformation(width, height);
      imageLoader.load(path, width, height)
          .applyTransformation(transformation)
          .into(imageTarget)
          .apply();
    }
  }

  /**
   * An empty path is ignored and leaves any earlier path and view in place.
   */
  public void apply(String path, View view) {
    if (!TextUtils.isEmpty(path)) {
      this.path = path;
      initAndLoadImage(view);
    }
  }

  /**
   * @param shadowTop top is counted as 0 and relative to the view.
   */
  public void setShadowTop(int shadowTop) {
    // Setting hasShadow here, in the same call that creates shadowPaint, lets onBoundsChange call
    // updateShadow with a paint that exists.
    hasShadow = true;
    if (shadowPaint == null) {
      shadowPaint = new Paint();
      shadowPaint.setDither(true);
    }
    this.shadowTop = shadowTop;
    updateShadow();
    invalidateSelf();
  }

  private void updateShadow() {
    int width = getIntrinsicWidth();
    // The gradient runs from shadowTop minus 33 percent to halfway between shadowTop and the
    // bottom. For example, shadowTop 300 and bottom 900 start it at 201 and end it at 600, clamped
    // beyond both ends.
    int bottomShadowPos = getBounds() != null ? getBounds().bottom - (getBounds().bottom - shadowTop) / 2 : 0;
    LinearGradient gradient = new LinearGradient(width / 2, (int) (shadowTop - shadowTop * 0.33), width / 2, bottomShadowPos,
        Color.TRANSPARENT, shadowColor, Shader.TileMode.CLAMP);
    shadowPaint.setShader(gradient);
  }

  /**
   * The TopCropTransformation needs a view with dimension. Normally simply calling loadImage should suffice,
   * but sometimes at view creation, the width/height might not have been set yet.
   */
  private void loadImageWithLayoutListener() {
    Log.d(TAG, String.format("loadImageWithLayoutListener : View width %s, wiew height %s", rootView.getWidth(), rootView.getHeight()));
    rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
  }

  /**
   * @param view The view will initialize the Picasso Image once it has been resized.
   */
  private void initAndLoadImage(View view) {
    init(view);
    // A view with zero width or height cannot size the top-crop transformation, so the load is
    // deferred to the layout listener.
    if (view.getWidth() > 0 && view.getHeight() > 0) {
      loadImage();
    } else {
      loadImageWithLayoutListener();
    }
  }

  private void init(View rootView) {
    this.rootView = rootView;
  }

  private void initPaint(Context context) {
    paint = new Paint();
    int color = ViewUtils.findForegroundColor(context);
    paint.setColor(color);
    paint.setAlpha(FOREGROUND_ALPHA);
  }

  @Override public void setAlpha(int i) {
    // keep alpha
  }

  @Override public void setColorFilter(ColorFilter colorFilter) {
    // ignore
  }

  @Override public int getOpacity() {
    return PixelFormat.UNKNOWN;
  }

  /**
   * Layers are drawn in order: the bitmap through the matrix, the translucent overlay over the
   * bounds, then the shadow gradient from the top-left corner.
   */
  @Override public void draw(Canvas canvas) {
    if (bitmap != null) {
      canvas.drawBitmap(bitmap, matrix, null);
    }
    if (paint != null && getBounds() != null) {
      canvas.drawRect(getBounds(), paint);
    }
    if (shadowPaint != null && getBounds() != null) {
      canvas.drawRect(0, 0, getBounds().width(), getBounds().height(), shadowPaint);
    }
  }

  @Override protected void onBoundsChange(Rect bounds) {
    // Skipped until a bitmap exists, and for heights that do not exceed the last handled height.
    if (bounds.height() > oldHeight && bitmap != null) {
      oldHeight = bounds.height();
      float dx = 0;
      float dy = 0;
      RectF bitdsthmapRect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
      if (fillBounds) {
        RectF boundsF = new RectF(bounds);
        matrix.setRectToRect(bitdsthmapRect, boundsF, Matrix.ScaleToFit.FILL);
      } else {
        // Generate the required transform.
        float scale;
        float srcWidth = bitdsthmapRect.width();
        float srcHeight = bitdsthmapRect.height();
        float dstWidth = bounds.width();
        float dstHeight = bounds.height();
        // Compares aspect ratios without division. A 400x200 bitmap in 300x300 bounds gives 120000
        // > 60000, so scale = 300/200 = 1.5 and the image becomes 600x300. Then dx = (300 - 600) *
        // 0.5 = -150 centers it horizontally, cropping both sides.
        if (srcWidth * dstHeight > dstWidth * srcHeight) {
          scale = dstHeight / srcHeight;
          dx = (dstWidth - srcWidth * scale) * 0.5f;
        } else {
          scale = dstWidth / srcWidth;
          dy = (dstHeight - srcHeight * scale) * 0.5f;
        }
        matrix.setScale(scale, scale);
        matrix.postTranslate(dx, dy);
      }
      if (hasShadow) {
        updateShadow();
      }
    }
  }
}
