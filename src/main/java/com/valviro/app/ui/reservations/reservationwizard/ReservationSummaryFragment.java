/*
 * Shows a summary of the reservation being built in the wizard: restaurant name, address, a
 * long-form localized date, the time, the guest count and a picture sized to its view. All values
 * are read from the shared ReservationWizardModel. Views are bound in onCreateView and fields are
 * injected through the host BaseActivity in onViewCreated, which runs before onResume uses bus and
 * model. While resumed, the fragment listens on the bus and redraws everything on each
 * OnModelChangedEvent.
 */
package com.valviro.app.ui.reservations.reservationwizard;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.domain.bus.events.OnModelChangedEvent;
import com.valviro.app.ui.common.activities.BaseActivity;
import com.valviro.app.ui.common.fragments.BaseFragment;
import com.valviro.app.ui.utils.images.ImageLoader;
import com.torravio.valviro.core.domain.parsers.ImageUrlParser;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

public class ReservationSummaryFragment extends BaseFragment {

  @Inject Bus bus;
  @Inject ReservationWizardModel model;
  @Inject ImageLoader imageLoader;
  @Inject ImageUrlParser imageUrlParser;

  @BindView(R.id.fragment_reservation_summary_restaurant_name) TextView restaurantName;
  @BindView(R.id.fragment_reservation_summary_restaurant_address) TextView restaurantAddress;
  @BindView(R.id.fragment_reservation_summary_date) TextView date;
  @BindView(R.id.fragment_reservation_summary_time) TextView hour;
  @BindView(R.id.fragment_reservation_summary_diners_count) TextView dinersCount;
  @BindView(R.id.fragment_reservation_summary_header) TextView summaryHeader;
  @BindView(R.id.fragment_reservation_summary_restaurant_image) ImageView restaurantImage;

  public static ReservationSummaryFragment getInstance() {
    return new ReservationSummaryFragment();
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ((BaseActivity) getActivity()).inject(this);
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_reservation_summary, container, false);
    ButterKnife.bind(this, view);
    // Semitransparent section header view
    summaryHeader.getBackground().setAlpha(200);
    return view;
  }

  @Override public void onResume() {
    super.onResume();
    bus.register(this);
    // Content is refreshed on every resume because model events posted while the fragment was
    // paused were not received.
    setContent();
  }

  @Override public void onPause() {
    super.onPause();
    // Unregistering here means only a resumed fragment reacts to model changes.
    bus.unregister(this);
  }

  private void setContent() {
    restaurantName.setText(model.getUnity().getName());
    restaurantAddress.setText(model.getUnity().getAddress());
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(model.getDate());
    // The pattern comes from the device's long date format, so the date follows the user's
    // settings, for example a day-month-year form in many locales.
    SimpleDateFormat sdf = new SimpleDateFormat(getLocalizedDateFormat(), Locale.getDefault());
    date.setText(sdf.format(calendar.getTime()));
    hour.setText(model.getTime());
    // String.valueOf is needed because setText(int) would treat the guest count as a string
    // resource id.
    dinersCount.setText(String.valueOf(model.getGuests()));
    // Posting defers the work until after layout, when the image view has a real width and height
    // instead of zero.
    restaurantImage.post(new Runnable() {
      @Override public void run() {
        int width = restaurantImage.getWidth();
        int height = restaurantImage.getHeight();

        // The picture URL is rewritten for the view's exact pixel size, and the same size is
        // passed to resize below.
        String newUrl = imageUrlParser.parseUrl(model.getUnity().getPicture(), width, height);
        imageLoader.load(newUrl)
            .into(restaurantImage)
            .resize(width, height)
            .withPlaceHolder(R.drawable.logo)
            .apply();
      }
    });
  }

  private String getLocalizedDateFormat() {
    // Assumes the platform returns a SimpleDateFormat; any other DateFormat subclass makes this
    // cast throw.
    return ((SimpleDateFormat) DateFormat.getLongDateFormat(getActivity())).toPattern();
  }

  @Subscribe public void onModelChanged(OnModelChangedEvent event) {
    setContent();
  }
}
