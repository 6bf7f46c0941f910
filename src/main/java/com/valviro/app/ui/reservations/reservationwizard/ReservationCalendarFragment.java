/*
 * Lets the user pick a reservation day on a CalendarView and stores it in the shared
 * ReservationWizardModel. The host must implement WizardFragmentCallback. onActivityCreated
 * injects the model and shows a day already chosen. Each day change writes the date to the model
 * and then notifies the host with onModelChanged(false).
 */
package com.valviro.app.ui.reservations.reservationwizard;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;

import com.valviro.app.R;
import com.valviro.app.ui.common.activities.BaseActivity;
import com.valviro.app.ui.common.fragments.BaseFragment;

import java.util.Calendar;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * First step of the reservation wizard: the day. The chosen day goes into the model at midnight,
 * the form the availability dates have; the page blocks moving on until a day is chosen.
 */
public class ReservationCalendarFragment extends BaseFragment implements CalendarView.OnDateChangeListener {

  @Inject ReservationWizardModel model;

  @BindView(R.id.calendarview) CalendarView calendar;

  WizardFragmentCallback callback;

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    try {
      callback = (WizardFragmentCallback) activity;
    } catch (ClassCastException e) {
      // A host without the callback fails at attach time with this exception instead of a
      // ClassCastException.
      throw new NotAttachedToCallbackActivityException();
    }
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_reservation_calendar, container, false);
    ButterKnife.bind(this, view);
    // Past days cannot be booked.
    calendar.setMinDate(System.currentTimeMillis());
    calendar.setOnDateChangeListener(this);
    return view;
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    ((BaseActivity) getActivity()).inject(this);
    if (model.getDate() != null) {
      // When this page is rebuilt, the calendar shows the day already stored in the model.
      calendar.setDate(model.getDate().getTime());
    }
  }

  @Override public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
    Calendar day = Calendar.getInstance();
    // clear() resets every field, so the hour, minute, second and millisecond stay zero: picking 5
    // March stores 5 March 00:00:00.000 in the default time zone.
    day.clear();
    day.set(year, month, dayOfMonth);
    model.setDate(day.getTime());
    // The host is notified only after the model holds the new date.
    callback.onModelChanged(false);
  }
}
