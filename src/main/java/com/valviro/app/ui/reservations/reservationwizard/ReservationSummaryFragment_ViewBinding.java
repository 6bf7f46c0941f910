/*
 * Connects the summary fragment's seven annotated view fields to the views with matching ids in an
 * inflated layout, and clears them again. Each lookup fails with an error naming the field if its
 * id is missing or the view has the wrong type. One instance serves one bind and exactly one
 * unbind.
 */
package com.valviro.app.ui.reservations.reservationwizard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;

public class ReservationSummaryFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the binding as cleared.
   */
  private ReservationSummaryFragment target;

  @UiThread
  public ReservationSummaryFragment_ViewBinding(ReservationSummaryFragment target, View source) {
    this.target = target;

    // The quoted field name is used only in the error raised when the view is absent or not a
    // TextView.
    target.restaurantName = Utils.findRequiredViewAsType(source, R.id.fragment_reservation_summary_restaurant_name, "field 'restaurantName'", TextView.class);
    target.restaurantAddress = Utils.findRequiredViewAsType(source, R.id.fragment_reservation_summary_restaurant_address, "field 'restaurantAddress'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.fragment_reservation_summary_date, "field 'date'", TextView.class);
    target.hour = Utils.findRequiredViewAsType(source, R.id.fragment_reservation_summary_time, "field 'hour'", TextView.class);
    target.dinersCount = Utils.findRequiredViewAsType(source, R.id.fragment_reservation_summary_diners_count, "field 'dinersCount'", TextView.class);
    target.summaryHeader = Utils.findRequiredViewAsType(source, R.id.fragment_reservation_summary_header, "field 'summaryHeader'", TextView.class);
    target.restaurantImage = Utils.findRequiredViewAsType(source, R.id.fragment_reservation_summary_restaurant_image, "field 'restaurantImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationSummaryFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the instance no longer keeps the
    // fragment alive.
    this.target = null;

    target.restaurantName = null;
    target.restaurantAddress = null;
    target.date = null;
    target.hour = null;
    target.dinersCount = null;
    target.summaryHeader = null;
    target.restaurantImage = null;
  }
}
