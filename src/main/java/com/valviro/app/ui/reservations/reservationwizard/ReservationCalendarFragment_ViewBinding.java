/*
 * Binds the reservation calendar fragment's calendar field to the CalendarView in its layout.
 * unbind clears the field again and allows only one unbind per binding.
 */
package com.valviro.app.ui.reservations.reservationwizard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CalendarView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;

public class ReservationCalendarFragment_ViewBinding implements Unbinder {
  private ReservationCalendarFragment target;

  @UiThread
  public ReservationCalendarFragment_ViewBinding(ReservationCalendarFragment target, View source) {
    this.target = target;

    // Fails if the layout has no view with this id or the view is not a CalendarView.
    target.calendar = Utils.findRequiredViewAsType(source, R.id.calendarview, "field 'calendar'", CalendarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationCalendarFragment target = this.target;
    // A second unbind throws, because the target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendar = null;
  }
}
