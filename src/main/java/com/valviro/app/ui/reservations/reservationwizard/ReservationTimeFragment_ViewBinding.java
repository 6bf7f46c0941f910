/*
 * Connects the time fragment's grid, container, help card and help section fields to the views
 * with matching ids in an inflated layout, and clears them again. A missing or wrongly typed view
 * raises an error naming the field. unbind may be called only once per binding.
 */
package com.valviro.app.ui.reservations.reservationwizard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.common.views.HelpCard;
import com.valviro.app.ui.common.views.TitleContentGridLayout;

public class ReservationTimeFragment_ViewBinding implements Unbinder {
  private ReservationTimeFragment target;

  @UiThread
  public ReservationTimeFragment_ViewBinding(ReservationTimeFragment target, View source) {
    this.target = target;

    // The grid must be a TitleContentGridLayout, because the fragment uses its title, item and
    // column methods.
    target.gridLayout = Utils.findRequiredViewAsType(source, R.id.list_disponibility, "field 'gridLayout'", TitleContentGridLayout.class);
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.fragment_reservation_time_container, "field 'containerLayout'", ViewGroup.class);
    target.helpCard = Utils.findRequiredViewAsType(source, R.id.layout_card_help, "field 'helpCard'", HelpCard.class);
    target.helpLayout = Utils.findRequiredViewAsType(source, R.id.help_layout, "field 'helpLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationTimeFragment target = this.target;
    // Repeated unbinding throws instead of passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fragment reference is released before the fields are nulled.
    this.target = null;

    target.gridLayout = null;
    target.containerLayout = null;
    target.helpCard = null;
    target.helpLayout = null;
  }
}
