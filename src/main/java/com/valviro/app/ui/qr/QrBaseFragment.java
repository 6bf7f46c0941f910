/*
 * Abstract fragment holding the QR image, a progress bar and a scan button, driven by the hosting
 * activity through QrCallback. Once the view is bound, it waits for the first layout pass to learn
 * the image's size and asks the host to load a QR of that size. The host later pushes the bitmap
 * back with showQr and unlocks the button with enableScanButton. setCategory must be called before
 * the view is created, because the progress colours are chosen from the category.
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
import butterknife.OnClick;

import com.valviro.app.R;
import com.valviro.app.ui.common.fragments.BaseFragment;
import com.valviro.app.ui.common.views.SwipeProgressBar;
import com.valviro.app.ui.utils.ViewCompatUtil;
import com.valviro.app.ui.utils.typefaces.TypefaceButton;
import com.torravio.valviro.core.data.CardTypeEnum;

public abstract class QrBaseFragment extends BaseFragment {

  private CardTypeEnum category;

  @BindView(R.id.qrCodeImage) ImageView qrCodeImage;
  @BindView(R.id.swipeProgressBar) SwipeProgressBar swipeProgressBar;
  @BindView(R.id.scan_button) TypefaceButton scanButton;

  /**
   * Stays null unless the attaching activity implements QrCallback.
   */
  QrCallback callback;

  public void setCategory(CardTypeEnum category) {
    this.category = category;
  }

  public void showQr(Bitmap bitmap) {
    qrCodeImage.setVisibility(View.VISIBLE);
    qrCodeImage.setImageBitmap(bitmap);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = createView(inflater, container);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    if (activity instanceof QrCallback) {
      callback = (QrCallback) activity;
    }
  }

  @Override
  public void onViewCreated(final View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    getImageViewSizeAndLoadQr();
    initSwipeColors();
    initScanButton();
  }

  private void initScanButton() {
    // Subclasses decide through shouldShowScanButton whether the button appears; GONE also frees
    // its layout space.
    scanButton.setVisibility(shouldShowScanButton() ? View.VISIBLE : View.GONE);
  }

  private void getImageViewSizeAndLoadQr() {
    // A drawable already present means a QR is on screen, so no new load is requested. Otherwise
    // the request waits for layout, because width and height are zero before the view is measured.
    if (qrCodeImage.getDrawable() == null) {
      final ViewTreeObserver viewTreeObserver = qrCodeImage.getViewTreeObserver();
      if (viewTreeObserver != null) {
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

          @Override public void onGlobalLayout() {
            callback.loadQr(qrCodeImage.getWidth(), qrCodeImage.getHeight());
            // The listener removes itself after the first pass, so later layout passes don't
            // request the QR again.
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

  private int[] getRefreshLayoutColorsFromCategory() {
    // Index 0 is white and indices 1 to 3 come from the category: GOLD gives the blue set,
    // PLATINUM the grey set, and other categories the black set. All four are colour resource ids
    // passed straight to setColorScheme.
    int[] colors = new int[4];

    colors[0] = android.R.color.white;
    switch (category) {
      case GOLD:
        colors[1] = R.color.swipe_progress_color_1_blue;
        colors[2] = R.color.swipe_progress_color_2_blue;
        colors[3] = R.color.swipe_progress_color_3_blue;
        break;
      case PLATINUM:
        colors[1] = R.color.swipe_progress_color_1_grey;
        colors[2] = R.color.swipe_progress_color_2_grey;
        colors[3] = R.color.swipe_progress_color_3_grey;
        break;
      default:
        colors[1] = R.color.swipe_progress_color_1_black;
        colors[2] = R.color.swipe_progress_color_2_black;
        colors[3] = R.color.swipe_progress_color_3_black;
    }

    return colors;
  }

  public void enableScanButton() {
    scanButton.setEnabled(true);
  }

  @OnClick(R.id.scan_button) public void onScanButtonClicked() {
    callback.onScanTicketQrClicked();
  }

  protected abstract View createView(LayoutInflater inflater, ViewGroup container);

  protected abstract boolean shouldShowScanButton();

  public interface QrCallback {
    void loadQr(int w, int h);

    void onScanTicketQrClicked();
  }
}
