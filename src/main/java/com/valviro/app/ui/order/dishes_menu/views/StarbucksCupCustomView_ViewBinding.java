/*
 * Looks up the label and icon views of a StarbucksCupCustomView by id and stores them in its bound
 * fields; unbind clears those fields again.
 */
package com.valviro.app.ui.order.dishes_menu.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class StarbucksCupCustomView_ViewBinding implements Unbinder {
  private StarbucksCupCustomView target;

  @UiThread
  public StarbucksCupCustomView_ViewBinding(StarbucksCupCustomView target) {
    this(target, target);
  }

  @UiThread
  public StarbucksCupCustomView_ViewBinding(StarbucksCupCustomView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if either id is missing or the view is not of the given type,
    // and the message names the field.
    target.cupView = Utils.findRequiredViewAsType(source, R.id.cup_title, "field 'cupView'", TypefaceTextView.class);
    target.cupIcon = Utils.findRequiredViewAsType(source, R.id.cup_icon, "field 'cupIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarbucksCupCustomView target = this.target;
    // Calling unbind twice throws. The local copy keeps the target reachable while its fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cupView = null;
    target.cupIcon = null;
  }
}
