/*
 * Butter Knife binding for RegisterUserFragment. The constructor finds each required view by id,
 * assigns it to the fragment's fields and installs debouncing click listeners that call the
 * fragment's handler methods. It keeps the clicked views so that unbind can detach those
 * listeners. unbind clears every field it set and throws if it is called a second time.
 */
package com.valviro.app.ui.authentication.register;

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

public class RegisterUserFragment_ViewBinding implements Unbinder {

  private RegisterUserFragment target;

  /**
   * These three fields hold the views that received click listeners, kept so that unbind can
   * remove them.
   */
  private View view2131297040;

  private View view2131297014;

  private View view2131297016;

  @UiThread public RegisterUserFragment_ViewBinding(final RegisterUserFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type. The quoted text is used in that
    // error message.
    target.formContainer =
        Utils.findRequiredViewAsType(source, R.id.form_container, "field 'formContainer'", LinearLayout.class);
    target.scrollViewContainer =
        Utils.findRequiredViewAsType(source, R.id.scrollView_container, "field 'scrollViewContainer'", ScrollView.class);
    target.formTitleTextView =
        Utils.findRequiredViewAsType(source, R.id.register_form_title_tv, "field 'formTitleTextView'", TypefaceTextView.class);
    // This view is both a bound field and a click target, so it is looked up once and then cast to
    // its field type.
    view = Utils.findRequiredView(source, R.id.rl_add_customer, "field 'rlAddCustomer' and method 'addCustomer'");
    target.rlAddCustomer = Utils.castView(view, R.id.rl_add_customer, "field 'rlAddCustomer'", RelativeLayout.class);
    view2131297040 = view;
    // The debouncing listener drops a second click that comes before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.addCustomer();
      }
    });
    view = Utils.findRequiredView(source, R.id.registerFB_button, "method 'registerWithFB'");
    view2131297014 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.registerWithFB();
      }
    });
    view = Utils.findRequiredView(source, R.id.registerTwitter_button, "method 'registerWithTwitter'");
    view2131297016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.registerWithTwitter();
      }
    });
  }

  @Override @CallSuper public void unbind() {
    RegisterUserFragment target = this.target;
    // target is cleared first, so a repeated unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.formContainer = null;
    target.scrollViewContainer = null;
    target.formTitleTextView = null;
    target.rlAddCustomer = null;

    // Removing the listeners drops the references that the anonymous classes hold to the fragment.
    view2131297040.setOnClickListener(null);
    view2131297040 = null;
    view2131297014.setOnClickListener(null);
    view2131297014 = null;
    view2131297016.setOnClickListener(null);
    view2131297016 = null;
  }
}
