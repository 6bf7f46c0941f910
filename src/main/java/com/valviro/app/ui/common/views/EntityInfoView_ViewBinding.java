/*
 * Binds EntityInfoView's image, title, subtitle, icon checkbox and icon container to views found
 * under a source view, and nulls them on unbind. Each lookup throws if the id is missing or the
 * view has another type. A second unbind throws.
 */
package com.valviro.app.ui.common.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;

public class EntityInfoView_ViewBinding implements Unbinder {
  private EntityInfoView target;

  @UiThread
  public EntityInfoView_ViewBinding(EntityInfoView target) {
    // With one argument, the view searches its own children.
    this(target, target);
  }

  @UiThread
  public EntityInfoView_ViewBinding(EntityInfoView target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle_view, "field 'subtitle'", TextView.class);
    // Must be a CheckBox, since the view reads and sets its checked state.
    target.shakeItIcon = Utils.findRequiredViewAsType(source, R.id.shake_it_icon, "field 'shakeItIcon'", CheckBox.class);
    target.container = Utils.findRequiredView(source, R.id.icon_container, "field 'container'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EntityInfoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeated unbind fails at the check above.
    this.target = null;

    target.image = null;
    target.title = null;
    target.subtitle = null;
    target.shakeItIcon = null;
    target.container = null;
  }
}
