/*
 * Connects a NewRegisterUserFragment to its layout: the constructor looks up required views by id,
 * assigns them to the fragment's fields and attaches debounced click listeners that call
 * addCustomer and registerWithFB. unbind reverses this by clearing the fields and removing both
 * listeners, and a second call throws because target is already null.
 */
package com.valviro.app.ui.authentication.newRegister;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class NewRegisterUserFragment_ViewBinding implements Unbinder {
  private NewRegisterUserFragment target;

  /**
   * The two clicked views are kept so unbind can remove their listeners.
   */
  private View view2131297040;
  private View view2131297014;

  @UiThread
  public NewRegisterUserFragment_ViewBinding(final NewRegisterUserFragment target, View source) {
    this.target = target;

    View view;
    target.formContainer = Utils.findRequiredViewAsType(source, R.id.form_container, "field 'formContainer'", LinearLayout.class);
    target.scrollViewContainer = Utils.findRequiredViewAsType(source, R.id.fragment_scroll_view_container, "field 'scrollViewContainer'", ScrollView.class);
    target.formTitleTextView = Utils.findRequiredViewAsType(source, R.id.fragment_register_title, "field 'formTitleTextView'", TypefaceTextView.class);
    // The same view fills rlAddCustomer and receives the click listener, so it is looked up once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.add_customer_fields, "field 'rlAddCustomer' and method 'addCustomer'");
    target.rlAddCustomer = Utils.castView(view, R.id.add_customer_fields, "field 'rlAddCustomer'", RelativeLayout.class);
    view2131297040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCustomer();
      }
    });
    // Only a listener is attached here; no fragment field receives this button.
    view = Utils.findRequiredView(source, R.id.fragment_register_with_fb_button, "method 'registerWithFB'");
    view2131297014 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerWithFB();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewRegisterUserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind fails at the null check above.
    this.target = null;

    target.formContainer = null;
    target.scrollViewContainer = null;
    target.formTitleTextView = null;
    target.rlAddCustomer = null;

    view2131297040.setOnClickListener(null);
    view2131297040 = null;
    view2131297014.setOnClickListener(null);
    view2131297014 = null;
  }
}
