/*
 * Finds the fragment's seven view fields by id in the inflated layout and wires the delete button
 * to cancelReservation(). unbind() sets the fields to null and removes the click listener. The
 * fragment keeps this object as its Unbinder until onDestroyView.
 */
package com.valviro.app.ui.reservations.reservationdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.common.views.HelpCard;

public class ReservationDetailFragment_ViewBinding implements Unbinder {
  private ReservationDetailFragment target;

  /**
   * The button is kept only here because the fragment has no field for it, and unbind() needs it
   * to remove the listener.
   */
  private View cancelReservationView;

  @UiThread
  public ReservationDetailFragment_ViewBinding(final ReservationDetailFragment target, View source) {
    this.target = target;

    View view;
    target.restaurantName = Utils.findRequiredViewAsType(source, R.id.textviewNameRestaurant, "field 'restaurantName'", TextView.class);
    target.restaurantAddress = Utils.findRequiredViewAsType(source, R.id.textviewDireccionRestaurant, "field 'restaurantAddress'", TextView.class);
    target.help = Utils.findRequiredViewAsType(source, R.id.help, "field 'help'", HelpCard.class);
    target.dateValue = Utils.findRequiredViewAsType(source, R.id.textviewDateInfo, "field 'dateValue'", TextView.class);
    target.timeValue = Utils.findRequiredViewAsType(source, R.id.textviewTimeInfo, "field 'timeValue'", TextView.class);
    target.guestValue = Utils.findRequiredViewAsType(source, R.id.textviewGuestsInfo, "field 'guestValue'", TextView.class);
    target.reservationIdValue = Utils.findRequiredViewAsType(source, R.id.textviewIDInfo, "field 'reservationIdValue'", TextView.class);
    // The quoted method name appears in the error thrown if the button id is missing.
    view = Utils.findRequiredView(source, R.id.button_delete, "method 'cancelReservation'");
    cancelReservationView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the next
    // main-thread pass, so a fast double tap calls cancelReservation() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cancelReservation();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationDetailFragment target = this.target;
    // A second unbind() throws here, which is why the fragment sets its own unbinder reference to
    // null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.restaurantName = null;
    target.restaurantAddress = null;
    target.help = null;
    target.dateValue = null;
    target.timeValue = null;
    target.guestValue = null;
    target.reservationIdValue = null;

    // Clearing the listener drops the button's reference to the anonymous listener, which holds
    // the fragment.
    cancelReservationView.setOnClickListener(null);
    cancelReservationView = null;
  }
}
