/*
 * Shows a background image, a preparation-time note and a list of pick-up time strings, and
 * reports the tapped time to the host activity. The host must implement
 * OrderStepIIFragmentCallback, since onAttach casts to it, and may set an image loader before the
 * view is created. setAvailableTimes may run before or after onCreateView: the times list is
 * shared with the adapter, so data stored early is shown once the view exists.
 */
package com.valviro.app.ui.order.orders_wizard.steps;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.valviro.app.R;
import com.valviro.app.ui.common.fragments.BaseFragment;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Wizard step II: the pick-up times the restaurant still offers today. A tap on one reports it to
 * the host.
 */
public class OrderStepIIFragment extends BaseFragment implements AdapterView.OnItemClickListener {

  private static final String BACKGROUND_IMAGE_ARG = "OrderStepIIFragment:BackgroundImage";
  private static final String BRAND_CODE_ARG = "OrderStepIIFragment:BrandCode";

  private ImageLoaderWrapper imageProcessor;
  private OrderStepIIFragmentCallback callback;
  private ArrayAdapter<String> adapter;
  /**
   * The adapter is built on this list, which is changed in place and never replaced, so the
   * adapter always sees the current times.
   */
  private final List<String> times = new ArrayList<>();
  private TextView preparationTimeView;
  private String preparationTime;

  public static OrderStepIIFragment newInstance(String backgroundImage, String brandCode) {
    OrderStepIIFragment fragment = new OrderStepIIFragment();
    Bundle args = new Bundle();
    args.putString(BACKGROUND_IMAGE_ARG, backgroundImage);
    args.putString(BRAND_CODE_ARG, brandCode);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Only a loader set before onCreateView is used; a later call does not load the image into an
   * existing view.
   */
  public void setImageProcessor(ImageLoaderWrapper imageProcessor) {
    this.imageProcessor = imageProcessor;
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A host that does not implement the callback fails here with ClassCastException.
    callback = (OrderStepIIFragmentCallback) activity;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_order_step_ii, container, false);
    String backgroundImage = getArguments().getString(BACKGROUND_IMAGE_ARG);
    // Without a loader or a background image argument, the image view is left as inflated.
    if (imageProcessor != null && backgroundImage != null) {
      imageProcessor.load(backgroundImage).into((ImageView) view.findViewById(R.id.order_step_ii_image)).apply();
    }
    preparationTimeView = (TextView) view.findViewById(R.id.order_step_ii_preparation_time);
    ListView listView = (ListView) view.findViewById(R.id.order_step_ii_times);
    adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, times);
    listView.setAdapter(adapter);
    listView.setOnItemClickListener(this);
    // Shows a preparation time that arrived before the view existed.
    showPreparationTime();
    return view;
  }

  /**
   * Times arriving before the view exists are shown when it is created.
   */
  public void setAvailableTimes(List<String> availableTimes, String preparationTime) {
    // The list is cleared and refilled because the adapter holds it; a null availableTimes throws
    // NullPointerException in addAll.
    times.clear();
    times.addAll(availableTimes);
    this.preparationTime = preparationTime;
    // Before onCreateView the adapter is null, and the stored data waits for onCreateView to show
    // it.
    if (adapter != null) {
      adapter.notifyDataSetChanged();
      showPreparationTime();
    }
  }

  private void showPreparationTime() {
    // A null preparation time leaves the text view as inflated; preparationTimeView is always set
    // by the time this runs, because both callers run only after onCreateView.
    if (preparationTime != null) {
      preparationTimeView.setText(getString(R.string.order_wizard_preparation_time, preparationTime));
    }
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The position indexes times directly because the adapter shares the list, so tapping the
    // second row reports times.get(1).
    callback.onPickUpTimeSelected(times.get(position));
  }

  public interface OrderStepIIFragmentCallback {
    void onPickUpTimeSelected(String hour);
  }
}
