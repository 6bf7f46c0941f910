/*
 * Connects a RegisterFragment to its layout. The constructor looks up the required views by id,
 * assigns them to the fragment's fields, and attaches debounced click listeners that forward FB
 * and Twitter button taps to the fragment. The two buttons are also kept in this object so that
 * unbind can detach their listeners after nulling the fragment's fields. unbind may be called only
 * once.
 */
package com.valviro.app.ui.authentication.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class RegisterFragment_ViewBinding implements Unbinder {
  private RegisterFragment target;

  private View registerFacebookView;
  private View registerTwitterView;

  @UiThread
  public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
    this.target = target;

    View view;
    target.formContainer = Utils.findRequiredViewAsType(source, R.id.formContainer, "field 'formContainer'", LinearLayout.class);
    target.scrollViewContainer = Utils.findRequiredViewAsType(source, R.id.rootScroll, "field 'scrollViewContainer'", ScrollView.class);
    // The description names both the field and the click method, and appears in the error thrown
    // if the view is missing.
    view = Utils.findRequiredView(source, R.id.registerWithFacebook, "field 'registerWithFacebook' and method 'registerWithFB'");
    target.registerWithFacebook = view;
    registerFacebookView = view;
    view.setOnClickListener(new RegisterFragment_ViewBinding$1(this, target));
    view = Utils.findRequiredView(source, R.id.registerWithTwitter, "field 'registerWithTwitter' and method 'registerWithTwitter'");
    target.registerWithTwitter = view;
    registerTwitterView = view;
    view.setOnClickListener(new RegisterFragment_ViewBinding$2(this, target));
    target.formTitleTextView = Utils.findRequiredViewAsType(source, R.id.login_register_title, "field 'formTitleTextView'", TypefaceTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterFragment target = this.target;
    // A repeated unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.formContainer = null;
    target.scrollViewContainer = null;
    target.registerWithFacebook = null;
    target.registerWithTwitter = null;
    target.formTitleTextView = null;

    // Listeners are removed through the kept references, because the fragment's own fields were
    // already set to null above.
    registerFacebookView.setOnClickListener(null);
    registerFacebookView = null;
    registerTwitterView.setOnClickListener(null);
    registerTwitterView = null;
  }
}
