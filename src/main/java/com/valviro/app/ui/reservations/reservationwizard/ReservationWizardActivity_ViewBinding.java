/*
 * Finds the wizard's previous and next buttons under the given root view, stores them in the
 * activity's fields, and wires debounced click listeners that call previousStepClick and
 * nextStepClick. The one-argument constructor uses the window's decor view as root, so the layout
 * must be set before binding. unbind clears both fields and listeners and may run only once.
 */
package com.valviro.app.ui.reservations.reservationwizard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valviro.app.R;

public class ReservationWizardActivity_ViewBinding implements Unbinder {
  private ReservationWizardActivity target;

  private View view2131296976;

  private View view2131296841;

  @UiThread
  public ReservationWizardActivity_ViewBinding(ReservationWizardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReservationWizardActivity_ViewBinding(final ReservationWizardActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, with a message naming the field and method
    // bound to it.
    view = Utils.findRequiredView(source, R.id.wizard_previous_button, "field 'previousStep' and method 'previousStepClick'");
    target.previousStep = Utils.castView(view, R.id.wizard_previous_button, "field 'previousStep'", Button.class);
    view2131296976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.previousStepClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.wizard_next_button, "field 'nextStep' and method 'nextStepClick'");
    target.nextStep = Utils.castView(view, R.id.wizard_next_button, "field 'nextStep'", Button.class);
    view2131296841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextStepClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationWizardActivity target = this.target;
    // A second unbind throws here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.previousStep = null;
    target.nextStep = null;

    view2131296976.setOnClickListener(null);
    view2131296976 = null;
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
  }
}
