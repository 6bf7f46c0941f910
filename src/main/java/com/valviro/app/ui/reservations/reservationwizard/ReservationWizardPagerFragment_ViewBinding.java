/*
 * Wires six views from a fragment's layout into that fragment's fields, then clears them again.
 * The constructor looks each id up in the source view through ButterKnife's Utils, which throws if
 * a required view is absent or has the wrong type. unbind nulls every bound field and the stored
 * target. The target reference therefore marks whether bindings are live.
 */
package com.valviro.app.ui.reservations.reservationwizard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.common.views.CustomViewPager;
import com.valviro.app.ui.common.wizard.WizardStepIndicatorView;

public class ReservationWizardPagerFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings were already cleared.
   */
  private ReservationWizardPagerFragment target;

  @UiThread
  public ReservationWizardPagerFragment_ViewBinding(ReservationWizardPagerFragment target,
      View source) {
    this.target = target;

    // The quoted field name appears only in the exception message when the id or type lookup
    // fails.
    target.pager = Utils.findRequiredViewAsType(source, R.id.fragment_reservations_wizard_view_pager, "field 'pager'", CustomViewPager.class);
    target.searchingPlaceholder = Utils.findRequiredViewAsType(source, R.id.fragment_reservations_wizard_searching, "field 'searchingPlaceholder'", TextView.class);
    target.stepIndicator = Utils.findRequiredViewAsType(source, R.id.fragment_reservations_wizard_step_indicator, "field 'stepIndicator'", WizardStepIndicatorView.class);
    target.stepPosition = Utils.findRequiredViewAsType(source, R.id.fragment_reservations_wizard_position, "field 'stepPosition'", TextView.class);
    target.stepName = Utils.findRequiredViewAsType(source, R.id.fragment_reservations_wizard_name, "field 'stepName'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.fragment_reservations_wizard_header, "field 'header'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationWizardPagerFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the target is no longer referenced even though it is nulled
    // field by field afterwards.
    this.target = null;

    target.pager = null;
    target.searchingPlaceholder = null;
    target.stepIndicator = null;
    target.stepPosition = null;
    target.stepName = null;
    target.header = null;
  }
}
