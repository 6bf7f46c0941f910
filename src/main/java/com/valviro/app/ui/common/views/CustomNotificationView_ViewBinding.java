/*
 * Wires a CustomNotificationView's indicator, message, date and delete button to views found under
 * a source view, and routes delete-button clicks to the view's performDelete. The constructor must
 * run before those fields are read. unbind clears the fields and the click listener, and may run
 * only once.
 */
package com.valviro.app.ui.common.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valviro.app.R;

public class CustomNotificationView_ViewBinding implements Unbinder {
  private CustomNotificationView target;

  /**
   * Kept apart from target.deleteButton so unbind can still remove the listener after that field
   * has been nulled.
   */
  private View deleteButtonView;

  @UiThread
  public CustomNotificationView_ViewBinding(CustomNotificationView target) {
    // With one argument, the view is searched as its own root.
    this(target, target);
  }

  @UiThread
  public CustomNotificationView_ViewBinding(final CustomNotificationView target, View source) {
    this.target = target;

    View view;
    target.indicatorView = Utils.findRequiredView(source, R.id.indicator_view, "field 'indicatorView'");
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    // Throws if the id is missing; the description names both the field and the click method, so a
    // failure says which binding broke.
    view = Utils.findRequiredView(source, R.id.delete_button, "field 'deleteButton' and method 'performDelete'");
    target.deleteButton = Utils.castView(view, R.id.delete_button, "field 'deleteButton'", ImageView.class);
    deleteButtonView = view;
    // Debounced, so a rapid second tap is dropped instead of running performDelete twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.performDelete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomNotificationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeated unbind fails at the check above.
    this.target = null;

    target.indicatorView = null;
    target.message = null;
    target.date = null;
    target.deleteButton = null;

    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;
  }
}
