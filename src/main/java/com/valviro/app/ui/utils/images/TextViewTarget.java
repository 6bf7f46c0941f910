/*
 * Shows the outcome of a Picasso load as the left compound drawable of a text view. Both the
 * loading and the failure callbacks show the placeholder resource given at construction and ignore
 * the drawables Picasso passes in. Each callback clears the top, right and bottom slots and sizes
 * the drawable at its intrinsic bounds.
 */
package com.valviro.app.ui.utils.images;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

/**
 * Shows the loaded image as the text view's left drawable, and the placeholder until then.
 */
public class TextViewTarget extends ImageLoaderTarget {

  private final TextView textView;
  private final int placeholderResId;

  public TextViewTarget(TextView textView, int placeholderResId) {
    this.textView = textView;
    this.placeholderResId = placeholderResId;
  }

  @Override public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
    // Wrapping the bitmap with the view's own resources makes the drawable use that display's
    // density when it sizes itself.
    setLeftDrawable(new BitmapDrawable(textView.getResources(), bitmap));
  }

  @Override public void onBitmapFailed(Exception e, Drawable errorDrawable) {
    setLeftDrawable(textView.getResources().getDrawable(placeholderResId));
  }

  @Override public void onPrepareLoad(Drawable placeHolderDrawable) {
    setLeftDrawable(textView.getResources().getDrawable(placeholderResId));
  }

  private void setLeftDrawable(Drawable drawable) {
    textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
  }
}
