/*
 * Connects views from an AuthorizedFragment layout to that fragment's fields, and connects two
 * click handlers to its methods. The constructor looks up each required view under the source view
 * and assigns it to the target. It also keeps the two clickable views so their listeners can be
 * removed later. unbind reverses all of this and can succeed only once, because it clears target
 * before anything else.
 */
package com.valviro.app.ui.authorized;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class AuthorizedFragment_ViewBinding implements Unbinder {
  private AuthorizedFragment target;

  /**
   * The help-call view, kept so unbind can detach its listener; it is the same object stored in
   * target.layoutHelpCall.
   */
  private View view2131296777;

  /**
   * The help-email view is never stored on the fragment, so this field is the only reference
   * unbind has for removing its listener.
   */
  private View view2131296778;

  @UiThread
  public AuthorizedFragment_ViewBinding(final AuthorizedFragment target, View source) {
    this.target = target;

    View view;
    target.formContainer = Utils.findRequiredViewAsType(source, R.id.formContainer, "field 'formContainer'", LinearLayout.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TypefaceTextView.class);
    target.registerHelp = Utils.findRequiredView(source, R.id.register_help, "field 'registerHelp'");
    target.registerHelpMainText = Utils.findRequiredViewAsType(source, R.id.register_help_main_text, "field 'registerHelpMainText'", TypefaceTextView.class);
    // The description string names both the field and the method that depend on this view, so a
    // missing view is reported against both.
    view = Utils.findRequiredView(source, R.id.layout_help_call, "field 'layoutHelpCall' and method 'helpPhone'");
    target.layoutHelpCall = view;
    view2131296777 = view;
    // DebouncingOnClickListener drops clicks that follow closely after one already handled, so a
    // quick double tap calls helpPhone once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.helpPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_help_email, "method 'onHelpMailClicked'");
    view2131296778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelpMailClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorizedFragment target = this.target;
    // Reading and nulling target first makes a second unbind throw instead of clearing fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.formContainer = null;
    target.titleTextView = null;
    target.registerHelp = null;
    target.registerHelpMainText = null;
    target.layoutHelpCall = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so the views no
    // longer keep it reachable.
    view2131296777.setOnClickListener(null);
    view2131296777 = null;
    view2131296778.setOnClickListener(null);
    view2131296778 = null;
  }
}
