/*
 * Header panel for the locator's detail view that shows a progress bar until an image arrives or
 * loading fails. It inflates its layout into itself and binds the image and progress views with
 * ButterKnife. Through HeaderLocatorView it reports its height from a dimension resource.
 */
package com.valviro.app.ui.locator;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.ui.common.views.HeaderLocatorView;

public class UnityDetailHeaderImageView extends FrameLayout implements HeaderLocatorView {
  private final View rootView;

  @BindView(R.id.detail_picture_ken_burns) ImageView kenBurnsView;
  @BindView(R.id.progress_bar) ProgressBar progressBar;

  public UnityDetailHeaderImageView(Context context) {
    this(context, null);
  }

  public UnityDetailHeaderImageView(Context context, AttributeSet attrs) {
    this(context, attrs, -1);
  }

  public UnityDetailHeaderImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // With attachToRoot true, inflate returns the root passed in, so rootView is this FrameLayout
    // itself.
    rootView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
        R.layout.unity_detail_header_panel, this, true);
    ButterKnife.bind(this, rootView);
    setBackgroundColor(getResources().getColor(R.color.double_nero_03));
  }

  @Override public void setImageBitmap(Bitmap bitmap) {
    stopProgressBar();
    kenBurnsView.setImageBitmap(bitmap);
  }

  @Override public void showError() {
    // Since rootView is this view, an error hides the whole header, not just the image.
    rootView.setVisibility(GONE);
    stopProgressBar();
  }

  private void stopProgressBar() {
    progressBar.setVisibility(GONE);
  }

  @Override public View getView() {
    return rootView;
  }

  @Override public int getHeaderHeight() {
    return getContext().getResources().getDimensionPixelSize(R.dimen.unity_detail_header_height);
  }
}
