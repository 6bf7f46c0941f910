/*
 * Connects a HelpCard to the views in its inflated layout. The constructor looks up each required
 * view by id and stores it in the card's fields. It also attaches debouncing click listeners to
 * the mail and call rows, which call the card's onMailClick and onCallClick. unbind reverses this
 * by clearing the fields and the click listeners, and it may run only once.
 */
package com.valviro.app.ui.common.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valviro.app.R;

public class HelpCard_ViewBinding implements Unbinder {
  private HelpCard target;

  /**
   * The two rows are kept here so that unbind can remove their click listeners.
   */
  private View view2131296778;
  private View view2131296777;

  @UiThread
  public HelpCard_ViewBinding(HelpCard target) {
    // Uses the card itself as the root for the view lookups.
    this(target, target);
  }

  @UiThread
  public HelpCard_ViewBinding(final HelpCard target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id, or a view of the wrong type, fails here with the
    // quoted field name in the error.
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.helpTitle = Utils.findRequiredViewAsType(source, R.id.helpTitle, "field 'helpTitle'", TextView.class);
    target.helpContent = Utils.findRequiredViewAsType(source, R.id.helpContent, "field 'helpContent'", TextView.class);
    target.helpMail = Utils.findRequiredViewAsType(source, R.id.helpMail, "field 'helpMail'", TextView.class);
    target.helpCall = Utils.findRequiredViewAsType(source, R.id.helpCall, "field 'helpCall'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutHelpMail, "field 'layoutHelpMail' and method 'onMailClick'");
    target.layoutHelpMail = view;
    view2131296778 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMailClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutHelpCall, "field 'layoutHelpCall' and method 'onCallClick'");
    target.layoutHelpCall = view;
    view2131296777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpCard target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.helpTitle = null;
    target.helpContent = null;
    target.helpMail = null;
    target.helpCall = null;
    target.layoutHelpMail = null;
    target.layoutHelpCall = null;

    view2131296778.setOnClickListener(null);
    view2131296778 = null;
    view2131296777.setOnClickListener(null);
    view2131296777 = null;
  }
}
