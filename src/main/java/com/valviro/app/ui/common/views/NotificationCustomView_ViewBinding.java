/*
 * Links a NotificationCustomView to its indicator, message and date views by id. unbind clears
 * those fields and throws if it is called a second time.
 */
package com.valviro.app.ui.common.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;

public class NotificationCustomView_ViewBinding implements Unbinder {
  private NotificationCustomView target;

  @UiThread
  public NotificationCustomView_ViewBinding(NotificationCustomView target) {
    // The view itself is the root for the lookups.
    this(target, target);
  }

  @UiThread
  public NotificationCustomView_ViewBinding(NotificationCustomView target, View source) {
    this.target = target;

    // Each view is required: a missing id, or a message or date view that is not a TextView, fails
    // here with the field name in the error.
    target.indicatorView = Utils.findRequiredView(source, R.id.indicatorView, "field 'indicatorView'");
    target.messageView = Utils.findRequiredViewAsType(source, R.id.messageView, "field 'messageView'", TextView.class);
    target.dateView = Utils.findRequiredViewAsType(source, R.id.dateView, "field 'dateView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationCustomView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicatorView = null;
    target.messageView = null;
    target.dateView = null;
  }
}
