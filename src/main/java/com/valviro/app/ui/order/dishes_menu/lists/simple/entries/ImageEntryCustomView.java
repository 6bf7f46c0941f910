/*
 * Shows one menu image with a progress bar, sized to the view's measured width and a fixed grid
 * height. Loading waits until the width is known: bindTo stores the URL and clears the loaded
 * flag, onMeasure records the width, and both then call loadImage. loadImage proceeds only when
 * both sizes are positive and no load has started for the current URL. setImageLoader must be
 * called before loadImage gets past its guard. ImageEntryCustomViewCallback hides the progress bar
 * when a load finishes.
 */
package com.valviro.app.ui.order.dishes_menu.lists.simple.entries;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.ui.utils.images.ImageLoader;
import com.valviro.app.ui.utils.images.ImageLoaderCallback;
import com.torravio.valviro.core.domain.parsers.ImageUrlParser;

public class ImageEntryCustomView extends FrameLayout {

  ImageView image;

  ProgressBar progressBar;

  /**
   * Fixed from the grid_image_height dimension in the constructor, whereas the width stays 0 until
   * the first measure.
   */
  private int height = 0;
  private int width = 0;
  /**
   * Package-private so that the load callback can clear it when loading finishes.
   */
  String imageUrl = "";
  /**
   * Measuring can happen many times; this flag keeps each pass after the first from starting a new
   * load for the same URL.
   */
  private boolean imageLoaded = false;

  private final ImageUrlParser imageUrlParser;

  private ImageLoaderCallback callback = new ImageEntryCustomViewCallback(this);

  private ImageLoader imageLoader;

  public ImageEntryCustomView(Context context) {
    this(context, null);
  }

  public ImageEntryCustomView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ImageEntryCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View view = inflater.inflate(R.layout.view_images_entry_custom, this, true);

    height = context.getResources().getDimensionPixelSize(R.dimen.grid_image_height);

    bindViews(view);
    imageUrlParser = new ImageUrlParser();
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    width = getMeasuredWidth();
    loadImage();
  }

  private void bindViews(View view) {
    image = (ImageView) ButterKnife.findById(view, R.id.images_entry_custom_image);
    progressBar = (ProgressBar) ButterKnife.findById(view, R.id.images_entry_custom_progressbar);
  }

  public void bindTo(String imageUrl) {
    imageLoaded = false;
    this.imageUrl = imageUrl;
    loadImage();
  }

  protected void loadImage() {
    // Returns until the view is measured and also once a load for the current URL has started.
    if (width <= 0 || height <= 0 || imageUrlParser == null || imageLoaded) return;

    progressBar.setVisibility(View.VISIBLE);

    if (imageUrl != null) {
      // Builds the request URL from the stored URL and the current width and height.
      String urlParsed = imageUrlParser.parseUrl(imageUrl, width, height);
      // Set before the request so that measure passes during loading do not start another one.
      imageLoaded = true;

      imageLoader //
          .load(urlParsed) //
          .resize(width, height) //
          .withPlaceHolder(R.drawable.ic_default_logo_menu) //
          .into(image).withCallback(callback).apply();
    } else {
      // With a null URL the default logo is loaded at the same size and the flag stays false, so
      // later measure passes load it again until bindTo supplies a URL.
      imageLoader //
          .load(R.drawable.ic_default_logo_menu) //
          .resize(width, height) //
          .into(image).withCallback(callback).apply();
    }
  }

  public void setImageLoader(ImageLoader imageLoader) {
    this.imageLoader = imageLoader;
  }
}
