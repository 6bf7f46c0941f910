/*
 * Looks up the fragment's pager, step indicator, container and steps container in the inflated
 * view by id and assigns them to its fields; unbind clears those fields again so the fragment
 * holds no views after teardown.
 */
package com.valviro.app.ui.tutorials.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.tutorials.base.customwidgets.ThemeBaseStepIndicatorView;

public class ThemeSelectorBaseFragment_ViewBinding implements Unbinder {
  private ThemeSelectorBaseFragment target;

  @UiThread
  public ThemeSelectorBaseFragment_ViewBinding(ThemeSelectorBaseFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing from the layout or,
    // for typed lookups, the view has another class.
    target.tutoPager = Utils.findRequiredViewAsType(source, R.id.tutoPager, "field 'tutoPager'", ViewPager.class);
    target.stepIndicator = Utils.findRequiredViewAsType(source, R.id.stepIndicator, "field 'stepIndicator'", ThemeBaseStepIndicatorView.class);
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.stepsContainer = Utils.findRequiredView(source, R.id.steps_container, "field 'stepsContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ThemeSelectorBaseFragment target = this.target;
    // A second unbind is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tutoPager = null;
    target.stepIndicator = null;
    target.container = null;
    target.stepsContainer = null;
  }
}
