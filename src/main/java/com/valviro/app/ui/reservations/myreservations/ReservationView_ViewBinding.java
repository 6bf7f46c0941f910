/*
 * Looks up the five ReservationView child views by id in a source view and assigns them to the
 * target's package-visible fields; unbind() sets them back to null. The one-argument constructor
 * uses the target as its own source, matching ButterKnife.bind(this) in ReservationView.
 */
package com.valviro.app.ui.reservations.myreservations;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class ReservationView_ViewBinding implements Unbinder {
  private ReservationView target;

  @UiThread
  public ReservationView_ViewBinding(ReservationView target) {
    this(target, target);
  }

  @UiThread
  public ReservationView_ViewBinding(ReservationView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted field
    // name appears in that error.
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TypefaceTextView.class);
    target.newReserveIndicator = Utils.findRequiredView(source, R.id.newReserveIndicator, "field 'newReserveIndicator'");
    target.reference = Utils.findRequiredViewAsType(source, R.id.referenceReservation, "field 'reference'", TypefaceTextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TypefaceTextView.class);
    target.unityIcon = Utils.findRequiredViewAsType(source, R.id.imageviewUnity, "field 'unityIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationView target = this.target;
    // The target is cleared before the fields, so a second unbind() fails at this check instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.newReserveIndicator = null;
    target.reference = null;
    target.state = null;
    target.unityIcon = null;
  }
}
