/*
 * Wires AuthToPartnerFragment to its layout for ButterKnife, and takes that wiring down again. The
 * constructor finds each required view in source, stores it in the fragment's fields and attaches
 * click listeners that call the fragment's handler methods. unbind reverses this and may run only
 * once.
 */
package com.valviro.app.ui.authtopartner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valviro.app.R;

public class AuthToPartnerFragment_ViewBinding implements Unbinder {
  private AuthToPartnerFragment target;

  /**
   * Own references to the clickable views, so unbind can detach their listeners after clearing the
   * fragment's fields.
   */
  private View viewRegisterWithFacebook;
  private View viewRegisterWithTwitter;
  private View viewHelpPhone;
  private View viewHelpMail;

  @UiThread
  public AuthToPartnerFragment_ViewBinding(final AuthToPartnerFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing from source, so the
    // layout must contain every id bound here.
    target.formContainer = Utils.findRequiredViewAsType(source, R.id.llo_fragment_register_form, "field 'formContainer'", LinearLayout.class);
    target.registerHelp = Utils.findRequiredView(source, R.id.llo_fragment_no_partner_register_header, "field 'registerHelp'");
    view = Utils.findRequiredView(source, R.id.llo_fragment_register_facebook, "field 'registerWithFacebook' and method 'registerWithFB'");
    target.registerWithFacebook = view;
    viewRegisterWithFacebook = view;
    // Each click goes through ButterKnife's DebouncingOnClickListener and then to the matching
    // fragment method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.registerWithFB();
      }
    });
    view = Utils.findRequiredView(source, R.id.llo_fragment_register_twitter, "field 'registerWithTwitter' and method 'registerWithTwitter'");
    target.registerWithTwitter = view;
    viewRegisterWithTwitter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.registerWithTwitter();
      }
    });
    // The two help icons get click handlers only; the fragment has no field for either one.
    view = Utils.findRequiredView(source, R.id.img_register_help_phone, "method 'helpPhone'");
    viewHelpPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.helpPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_register_help_mail, "method 'onHelpMailClicked'");
    viewHelpMail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onHelpMailClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read and set to null before anything else, so a second call finds null and throws
    // IllegalStateException.
    AuthToPartnerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.formContainer = null;
    target.registerHelp = null;
    target.registerWithFacebook = null;
    target.registerWithTwitter = null;

    // Removing the listeners stops these views from calling into the fragment after unbinding.
    viewRegisterWithFacebook.setOnClickListener(null);
    viewRegisterWithFacebook = null;
    viewRegisterWithTwitter.setOnClickListener(null);
    viewRegisterWithTwitter = null;
    viewHelpPhone.setOnClickListener(null);
    viewHelpPhone = null;
    viewHelpMail.setOnClickListener(null);
    viewHelpMail = null;
  }
}
