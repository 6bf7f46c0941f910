/*
 * Lists restaurants (Unity objects) in a header list view, each row showing a name, an address and
 * an optional image. Taps on rows, and readiness on every resume, are reported to the host
 * activity through ReservationUnitiesFragmentCallback. The host pushes data in through
 * fillUnitiesData, which fills the single favouritables list that backs the adapter. An empty-text
 * view stays visible whenever that list is empty.
 */
package com.valviro.app.ui.reservations.reservationwizard;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.valviro.app.R;
import com.valviro.app.ui.common.fragments.BaseListFragment;
import com.valviro.app.ui.common.views.EntityInfoView;
import com.valviro.app.ui.common.views.HeaderListView;
import com.valviro.app.ui.reservations.reserve.FavouritableAdapter;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.torravio.valviro.core.data.Favouritable;
import com.torravio.valviro.core.data.Unity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

public class ReservationUnitiesFragment extends BaseListFragment
    implements AdapterView.OnItemClickListener {

  protected ReservationUnitiesFragmentCallback callback;

  /**
   * Optional; rows get an image only when this provider is set and returns a non-null wrapper.
   */
  protected Provider<ImageLoaderWrapper> imageProcessor;
  private FavouritableAdapter<Favouritable> adapter;
  /**
   * The one list shared with the adapter; it is cleared and refilled in place rather than
   * replaced.
   */
  private List<Favouritable> favouritables = new ArrayList<>();

  public static ReservationUnitiesFragment newInstance() {
    return new ReservationUnitiesFragment();
  }

  public void setImageProcessor(Provider<ImageLoaderWrapper> imageProcessor) {
    this.imageProcessor = imageProcessor;
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The host must implement ReservationUnitiesFragmentCallback, otherwise this cast throws
    // ClassCastException.
    callback = (ReservationUnitiesFragmentCallback) activity;
  }

  @Override public void createAdapter() {
    adapter = new FavouritableAdapter<>(getActivity(), favouritables,
        new FavouritableAdapter.UIFavouritableBinder() {
          @Override public void bind(Favouritable model, View view) {
            // The cast holds because fillUnitiesData only ever adds Unity objects to the backing
            // list.
            Unity unity = (Unity) model;
            EntityInfoView itemView = (EntityInfoView) view;
            if (imageProcessor != null && imageProcessor.get() != null) {
              itemView.setImage(unity.getImageUrl(), imageProcessor.get());
            }

            itemView.setTitle(unity.getName());
            itemView.setSubtitle(unity.getAddress());
          }

          @Override public View getView(Context context) {
            return new EntityInfoView(context);
          }
        });
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    setEmptyListText(getString(R.string.no_restaurants));
  }

  @Override public void initListView() {
    HeaderListView listView = getHeaderListView();
    listView.setOnItemClickListener(this);
    listView.setListenChildCount(false);
    // Sets the empty text's visibility from the current list before the base list setup runs.
    updateEmptyView();
    super.initListView();
  }

  @Override public void onResume() {
    super.onResume();
    // Reporting readiness on each resume lets the host supply fresh data every time the fragment
    // comes back.
    callback.onFragmentReady(this);
  }

  @Override public void initAdapter() {
    getHeaderListView().setAdapter(adapter);
  }

  public void fillUnitiesData(List<Unity> unities) {
    // Data that arrives before the fragment is added, or before the adapter exists, is dropped
    // rather than queued.
    if (isAdded() && adapter != null) {
      dataLoaded(true);
      favouritables.clear();
      // A null list is treated as no restaurants, so the empty message is shown.
      if (unities != null) {
        favouritables.addAll(unities);
      }
      adapter.update(favouritables);
      adapter.notifyDataSetChanged();

      updateEmptyView();
    }
  }

  protected void updateEmptyView() {
    TextView emptyTextView = getEmptyTextView();

    // The empty text is visible exactly when there are no restaurants to show.
    if (favouritables.isEmpty()) {
      emptyTextView.setVisibility(View.VISIBLE);
    } else {
      emptyTextView.setVisibility(View.GONE);
    }
  }

  @Override public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    // The tapped position is turned back into its Unity through the adapter before being handed to
    // the host.
    callback.unityClicked((Unity) adapter.getItem(position));
  }

  public void setEmptyListText(String text) {
    getEmptyTextView().setText(text);
  }

  public interface ReservationUnitiesFragmentCallback {
    void unityClicked(Unity unity);

    void onFragmentReady(Fragment fragment);
  }

  public interface ReservationUnitiesPermissionFragmentCallback {
    void onPermissionChanged(boolean hasPermission);
  }
}
