/*
 * ButterKnife view binding for PaymentSelectionStepBaseActivity. The constructor looks up the done
 * text view and the two action-bar containers in the given view tree and stores them on the
 * activity. It attaches debounced listeners: the right container calls the done handler and the
 * left one calls the cancel handler. unbind clears the fields and listeners and can run only once
 * per binding.
 */
package com.valviro.app.ui.payments_base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class PaymentSelectionStepBaseActivity_ViewBinding implements Unbinder {
  private PaymentSelectionStepBaseActivity target;

  private View viewDoneContainer;

  private View viewCancelContainer;

  @UiThread
  public PaymentSelectionStepBaseActivity_ViewBinding(final PaymentSelectionStepBaseActivity target) {
    // With no source view given, lookups use the activity window's decor view, so the whole
    // content hierarchy is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentSelectionStepBaseActivity_ViewBinding(final PaymentSelectionStepBaseActivity target,
      final View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw when an id is absent or has the wrong
    // type; the text is the description used in that error.
    target.done = Utils.findRequiredViewAsType(source, R.id.representation_selection_step_done, "field 'done'", TypefaceTextView.class);
    view = Utils.findRequiredView(source, R.id.representation_selection_step_right_action_container, "field 'doneContainer' and method 'onActionBarDoneClicked'");
    target.doneContainer = view;
    // The containers are also kept here so unbind can detach their listeners after the activity
    // fields are nulled.
    viewDoneContainer = view;
    view.setOnClickListener(new PaymentSelectionStepBaseActivity_ViewBinding$1(this, target));
    // The cancel container has a click handler but no activity field, so only this binding holds a
    // reference to it.
    view = Utils.findRequiredView(source, R.id.representation_selection_step_left_action_container, "method 'onActionBarCancelClicked'");
    viewCancelContainer = view;
    view.setOnClickListener(new PaymentSelectionStepBaseActivity_ViewBinding$2(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    PaymentSelectionStepBaseActivity target = this.target;
    // A null target means unbind already ran; a second call throws instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.done = null;
    target.doneContainer = null;

    // Listeners are removed so the views stop referencing the handlers, which hold the activity.
    viewDoneContainer.setOnClickListener(null);
    viewDoneContainer = null;
    viewCancelContainer.setOnClickListener(null);
    viewCancelContainer = null;
  }
}
