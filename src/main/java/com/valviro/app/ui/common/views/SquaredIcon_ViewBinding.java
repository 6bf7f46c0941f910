/*
 * Connects a SquaredIcon to its child views by id and later clears them. The constructor looks up
 * each required view under source, checks its type and stores it in the target's fields. unbind
 * nulls those fields and drops the target, so a second unbind throws IllegalStateException.
 */
package com.valviro.app.ui.common.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;

public class SquaredIcon_ViewBinding implements Unbinder {
  private SquaredIcon target;

  @UiThread
  public SquaredIcon_ViewBinding(SquaredIcon target) {
    // The target also serves as the root that is searched for its own child views.
    this(target, target);
  }

  @UiThread
  public SquaredIcon_ViewBinding(SquaredIcon target, View source) {
    this.target = target;

    target.iconView = Utils.findRequiredViewAsType(source, R.id.squaredIcon_icon, "field 'iconView'", ImageView.class);
    target.captionView = Utils.findRequiredViewAsType(source, R.id.squaredIcon_caption, "field 'captionView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SquaredIcon target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconView = null;
    target.captionView = null;
  }
}
