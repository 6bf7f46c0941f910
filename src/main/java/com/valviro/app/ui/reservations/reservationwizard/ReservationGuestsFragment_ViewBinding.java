/*
 * Binds the guests fragment's scroll container, grid, help card and help panel to views in its
 * inflated layout. unbind nulls them all and permits only one unbind per binding. The fragment
 * calls ButterKnife.bind in onCreateView before touching any of these fields.
 */
package com.valviro.app.ui.reservations.reservationwizard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.common.views.HelpCard;
import com.valviro.app.ui.common.views.TitleContentGridLayout;

public class ReservationGuestsFragment_ViewBinding implements Unbinder {
  private ReservationGuestsFragment target;

  @UiThread
  public ReservationGuestsFragment_ViewBinding(ReservationGuestsFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the layout or the view has a different type, so
    // a layout change shows up at bind time.
    target.scrollContainer = Utils.findRequiredViewAsType(source, R.id.scroll_container, "field 'scrollContainer'", ScrollView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", TitleContentGridLayout.class);
    target.helpCard = Utils.findRequiredViewAsType(source, R.id.help_card, "field 'helpCard'", HelpCard.class);
    target.helpLayout = Utils.findRequiredViewAsType(source, R.id.help_layout, "field 'helpLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationGuestsFragment target = this.target;
    // Nulling target on the first unbind makes any repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the fragment from keeping the old view hierarchy after
    // unbinding.
    target.scrollContainer = null;
    target.layout = null;
    target.helpCard = null;
    target.helpLayout = null;
  }
}
