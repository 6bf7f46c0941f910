/*
 * Binds the terms activity's three views and its two event handlers, and undoes this on unbind.
 * The constructor finds each view by id in the source view, casts it, stores it on the target and
 * attaches listeners. unbind clears the fields and the listeners and may run only once.
 */
package com.valviro.app.ui.terms;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceButton;

public class TermsAndConditionsActivity_ViewBinding implements Unbinder {
  private TermsAndConditionsActivity target;

  /**
   * These view references are kept so unbind can detach the listeners after the target's fields
   * have been cleared.
   */
  private View view2131296447;

  private View view2131296413;

  @UiThread
  public TermsAndConditionsActivity_ViewBinding(TermsAndConditionsActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when
    // binding happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TermsAndConditionsActivity_ViewBinding(final TermsAndConditionsActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong type, throws, and the error message names the field.
    view = Utils.findRequiredView(source, R.id.termsCheckBox, "field 'termsCheckBox' and method 'onCheckedTerms'");
    target.termsCheckBox = Utils.castView(view, R.id.termsCheckBox, "field 'termsCheckBox'", AppCompatCheckBox.class);
    view2131296447 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Runs on every change, including setChecked calls from code. The new state is ignored,
        // and the handler reads the box itself.
        target.onCheckedTerms();
      }
    });
    target.notificationsCheckBox = Utils.findRequiredViewAsType(source, R.id.notificationsCheckBox, "field 'notificationsCheckBox'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.btnAcceptTerms, "field 'btnAcceptTerms' and method 'onClickAcceptTerms'");
    target.btnAcceptTerms = Utils.castView(view, R.id.btnAcceptTerms, "field 'btnAcceptTerms'", TypefaceButton.class);
    view2131296413 = view;
    // The debouncing listener drops a click that comes too soon after the previous one, so one tap
    // cannot run onClickAcceptTerms twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickAcceptTerms();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TermsAndConditionsActivity target = this.target;
    // A second unbind throws, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.termsCheckBox = null;
    target.notificationsCheckBox = null;
    target.btnAcceptTerms = null;

    ((CompoundButton) view2131296447).setOnCheckedChangeListener(null);
    view2131296447 = null;
    view2131296413.setOnClickListener(null);
    view2131296413 = null;
  }
}
