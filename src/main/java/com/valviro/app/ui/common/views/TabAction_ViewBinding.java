/*
 * Connects a TabAction to its title and icon views by id and later clears them. Each lookup
 * requires the view to exist with the given type. unbind nulls both fields and the stored target,
 * so calling it twice throws IllegalStateException.
 */
package com.valviro.app.ui.common.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class TabAction_ViewBinding implements Unbinder {
  private TabAction target;

  @UiThread
  public TabAction_ViewBinding(TabAction target) {
    // With one argument, the tab itself is the root searched for its child views.
    this(target, target);
  }

  @UiThread
  public TabAction_ViewBinding(TabAction target, View source) {
    this.target = target;

    target.actionTabItemText = Utils.findRequiredViewAsType(source, R.id.actionTabItemTitle, "field 'actionTabItemText'", TypefaceTextView.class);
    target.actionTabItemIcon = Utils.findRequiredViewAsType(source, R.id.actionTabItemIcon, "field 'actionTabItemIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabAction target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionTabItemText = null;
    target.actionTabItemIcon = null;
  }
}
