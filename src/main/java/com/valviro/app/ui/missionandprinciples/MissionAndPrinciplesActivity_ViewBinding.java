/*
 * Binds the activity's container field to the main_container FrameLayout and clears it again on
 * unbind. The one-argument constructor searches the window's decor view. The lookup requires a
 * FrameLayout under that id.
 */
package com.valviro.app.ui.missionandprinciples;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;

public class MissionAndPrinciplesActivity_ViewBinding implements Unbinder {
  private MissionAndPrinciplesActivity target;

  @UiThread
  public MissionAndPrinciplesActivity_ViewBinding(MissionAndPrinciplesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MissionAndPrinciplesActivity_ViewBinding(MissionAndPrinciplesActivity target, View source) {
    this.target = target;


    target.container = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MissionAndPrinciplesActivity target = this.target;
    // Because target is set to null before the field is cleared, a second unbind finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
