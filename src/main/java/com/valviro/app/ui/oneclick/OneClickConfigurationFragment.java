/*
 * Holds the section image and the button that starts configuration, and reports to the host
 * activity, which onAttach casts to OneClickCallback. The header URL comes from the hosting
 * activity's intent, not from fragment arguments. It is loaded only if setImageLoader was called
 * before onCreateView. updateConfigurationState tells the host when the first card is stored.
 */
package com.valviro.app.ui.oneclick;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valviro.app.R;
import com.valviro.app.ui.common.fragments.BaseFragment;
import com.valviro.app.ui.common.fragments.HeaderSectionFragment;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;

/**
 * Shown while no card is stored: the section image and the button that starts the configuration.
 * The host must implement OneClickCallback.
 */
public class OneClickConfigurationFragment extends BaseFragment {

  /**
   * The interface has four methods, but this fragment calls only onConfigureOneButtonClicked and
   * firstCardConfigured.
   */
  private OneClickCallback callback;
  private ImageLoaderWrapper imageLoader;

  public static OneClickConfigurationFragment newInstance() {
    return new OneClickConfigurationFragment();
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    callback = (OneClickCallback) activity;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_one_click_configuration, container, false);
    String headerUrl = getActivity().getIntent().getStringExtra(HeaderSectionFragment.ARG_HEADER_URL);
    // If either one is missing, the image view keeps its layout content. A loader set after
    // onCreateView has no effect on this view.
    if (imageLoader != null && headerUrl != null) {
      imageLoader.load(headerUrl).into((ImageView) view.findViewById(R.id.one_click_configuration_image_view));
    }
    view.findViewById(R.id.one_click_configuration_button).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        callback.onConfigureOneButtonClicked();
      }
    });
    return view;
  }

  public void setImageLoader(ImageLoaderWrapper imageLoader) {
    this.imageLoader = imageLoader;
  }

  /**
   * The first card is stored: the screen is opened again to show the card list.
   */
  public void updateConfigurationState(Boolean configured) {
    // The Boolean is unboxed; false does nothing.
    if (configured) {
      callback.firstCardConfigured();
    }
  }

  public interface OneClickCallback {
    void onConfigureOneButtonClicked();

    void onAddCardButtonClicked();

    void onAddPaypalAccountButtonClicked();

    void firstCardConfigured();
  }
}
