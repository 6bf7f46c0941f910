/*
 * Base for fragments that show a QR code image while a swipe progress bar animates. A subclass
 * inflates the view, and ButterKnife binds the image and the bar. On the first global layout, the
 * image's measured width and height go to the hosting activity through QrCallback.loadQr. showQr
 * then displays a bitmap in the image. The category must be set beforehand, because it picks the
 * progress bar's colors when the view is created.
 */
package com.valviro.app.ui.qr;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.ui.common.fragments.BaseFragment;
import com.valviro.app.ui.common.views.SwipeProgressBar;
import com.valviro.app.ui.utils.ViewCompatUtil;
import com.torravio.valviro.core.data.CardTypeEnum;

public abstract class QrPopupBaseFragment extends BaseFragment {

  @BindView(R.id.qr_code_image) ImageView qrCodeImage;
  @BindView(R.id.swipe_progress_bar) SwipeProgressBar swipeProgressBar;
  /**
   * Assigned in onAttach only when the attaching activity implements QrCallback.
   */
  QrCallback callback;
  /**
   * Read by the color switch in onViewCreated, so setCategory has to be called before the view is
   * created.
   */
  private CardTypeEnum category;

  protected abstract View createView(LayoutInflater inflater, ViewGroup container);

  /**
   * Set value for get correct colors from swipeProgressBar
   */
  public void setCategory(CardTypeEnum category) {
    this.category = category;
  }

  public void showQr(Bitmap bitmap) {
    qrCodeImage.setVisibility(View.VISIBLE);
    qrCodeImage.setImageBitmap(bitmap);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View v = createView(inflater, container);
    // Binding fills qrCodeImage and swipeProgressBar, which onViewCreated uses right after.
    ButterKnife.bind(this, v);

    return v;
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);

    if (activity instanceof QrCallback) {
      callback = (QrCallback) activity;
    }
  }

  @Override public void onViewCreated(View v, Bundle savedInstanceState) {
    super.onViewCreated(v, savedInstanceState);

    getImageViewSizeAndLoadQr();

    initSwipeColors();
  }

  private void getImageViewSizeAndLoadQr() {
    // If the image already holds a drawable, no size request is sent.
    if (qrCodeImage.getDrawable() == null) {
      ViewTreeObserver vto = qrCodeImage.getViewTreeObserver();
      if (vto != null) {
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

          @Override public void onGlobalLayout() {
            // Runs after a layout pass, when the ImageView reports its real width and height
            // instead of zero.
            callback.loadQr(qrCodeImage.getWidth(), qrCodeImage.getHeight());
            // The listener removes itself after the first call, so loadQr fires once rather than
            // on every later layout.
            ViewCompatUtil.removeOnGlobalLayoutListener(qrCodeImage.getViewTreeObserver(), this);
          }
        });
      }
    }
  }

  private void initSwipeColors() {
    int[] colors = getRefreshLayoutColorsFromCategory();

    swipeProgressBar.setColorScheme(colors[0], colors[1], colors[2], colors[3]);
    swipeProgressBar.start();
  }

  /**
   * Builds four color resource ids: white first, then three tied to the category. For example,
   * GOLD yields white followed by the primary, secondary and tertiary Gold colors.
   */
  private int[] getRefreshLayoutColorsFromCategory() {
    int[] ret = new int[4];
    ret[0] = android.R.color.white;

    // Any category other than PLATINUM or GOLD falls through to the Base colors.
    switch (category) {
      case PLATINUM:
        ret[1] = R.color.pullToRefreshColorPrimaryPlatinum;
        ret[2] = R.color.pullToRefreshColorSecondaryPlatinum;
        ret[3] = R.color.pullToRefreshColorTertiaryPlatinum;
        break;
      case GOLD:
        ret[1] = R.color.pullToRefreshColorPrimaryGold;
        ret[2] = R.color.pullToRefreshColorSecondaryGold;
        ret[3] = R.color.pullToRefreshColorTertiaryGold;
        break;
      default:
          ret[1] = R.color.pullToRefreshColorPrimaryBase;
          ret[2] = R.color.pullToRefreshColorSecondaryBase;
          ret[3] = R.color.pullToRefreshColorTertiaryBase;
    }

    return ret;
  }

  public interface QrCallback {
    void loadQr(int width, int height);
  }
}
