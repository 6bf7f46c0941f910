/*
 * Lists the logged-in user's reservations and opens the detail screen for a tapped one. Each
 * onResume registers on the bus, shows progress and runs GetReservationsInteractor. The result
 * arrives as a GetReservationsEvent through the bus subscription, which replaces the list,
 * refreshes the adapter and toggles the empty view. Registration lasts from onResume to onPause,
 * so an event posted while paused does not reach this activity.
 */
package com.valviro.app.ui.reservations.myreservations;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.valviro.app.R;
import com.valviro.app.ui.common.activities.BaseListActivity;
import com.valviro.app.ui.reservations.reservationdetail.ReservationDetailActivity;
import com.valviro.app.ui.utils.images.ImageLoader;
import com.torravio.valviro.core.data.Reservation;
import com.torravio.valviro.core.interactors.GetReservationsInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.events.GetReservationsEvent;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * The user's reservations, newest data from the server on every resume. A tapped reservation
 * opens its detail, where it can be cancelled.
 */
public class MyReservationsActivity extends BaseListActivity implements AdapterView.OnItemClickListener {

  @Inject Bus bus;
  @Inject InteractorExecutor interactorExecutor;
  @Inject GetReservationsInteractor getReservationsInteractor;
  @Inject ImageLoader imageLoader;

  /**
   * Both the adapter and click lookups use this list, which is refilled in place, so list
   * positions match its indexes.
   */
  private final List<Reservation> reservations = new ArrayList<>();
  private ListView listView;
  private TextView emptyView;
  /**
   * Each row is a ReservationView, reused from convertView when the list offers one.
   */
  private final BaseAdapter adapter = new BaseAdapter() {
    @Override public int getCount() {
      return reservations.size();
    }

    @Override public Reservation getItem(int position) {
      return reservations.get(position);
    }

    @Override public long getItemId(int position) {
      // The ids are just positions.
      return position;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
      ReservationView view = convertView != null ? (ReservationView) convertView
          : new ReservationView(parent.getContext());
      // Every row is bound with the same injected imageLoader.
      view.bind(getItem(position), imageLoader);
      return view;
    }
  };

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_reservations);
    initHomeToolbar();
    setHomeIcon();
    listView = (ListView) findViewById(R.id.my_reservations_list);
    emptyView = (TextView) findViewById(R.id.my_reservations_empty);
    listView.setAdapter(adapter);
    listView.setOnItemClickListener(this);
  }

  @Override protected void onResume() {
    super.onResume();
    // Registering before executing the interactor ensures the subscription exists before the
    // result event can be posted.
    bus.register(this);
    // Progress is hidden in onGetReservationsEvent, on success and on failure alike.
    showProgress();
    interactorExecutor.execute(getReservationsInteractor);
  }

  @Override protected void onPause() {
    super.onPause();
    bus.unregister(this);
  }

  @Subscribe public void onGetReservationsEvent(GetReservationsEvent event) {
    hideProgress();
    // On failure the current list is left unchanged and onServerErrorReceived is called.
    if (event.getResponse().isSuccess()) {
      reservations.clear();
      // A successful response with null reservations is treated as empty, so the empty view shows.
      if (event.getReservations() != null) {
        reservations.addAll(event.getReservations());
      }
      adapter.notifyDataSetChanged();
      // Zero reservations shows the empty text; one or more hides it.
      emptyView.setVisibility(reservations.isEmpty() ? View.VISIBLE : View.GONE);
    } else {
      onServerErrorReceived();
    }
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Bundle args = new Bundle();
    // Reservation must be Serializable for putSerializable; the detail screen reads it under
    // RESERVATION_DETAIL_ARG.
    args.putSerializable(ReservationDetailActivity.RESERVATION_DETAIL_ARG, reservations.get(position));
    navigate(ReservationDetailActivity.class, args);
  }

  @Override protected List<Object> getModules() {
    return Arrays.<Object>asList(new MyReservationsModule());
  }

  /**
   * The session check is turned off here, while isLoginRequired below returns true.
   */
  @Override protected boolean isSessionCheckRequired() {
    return false;
  }

  @Override protected boolean isLoginRequired() {
    return true;
  }
}
