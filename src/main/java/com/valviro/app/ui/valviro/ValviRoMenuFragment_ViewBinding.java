/*
 * Binds seven views of the menu fragment's layout and wires six of them to click handlers; unbind
 * reverses this. The constructor looks up each view in source, stores it on the fragment, and
 * keeps a private reference in one of the view fields. It then attaches one of the six listener
 * classes, and each listener calls a single fragment navigation method. buttonsContainer is the
 * only view bound without a listener. The constructor and unbind both belong on the UI thread.
 * unbind may run only once, and after it the fragment's bound fields are null.
 */
package com.valviro.app.ui.valviro;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceButton;
import com.valviro.app.ui.utils.typefaces.TypefaceExtendedButton;

public class ValviRoMenuFragment_ViewBinding implements Unbinder {
  private ValviRoMenuFragment target;

  /**
   * Each of these view fields holds a view that carries a listener, so unbind can still detach the
   * listener after the fragment's own field has been cleared.
   */
  private View view2131296703;

  private View view2131296702;

  private View view2131296699;

  private View view2131296701;

  private View view2131296698;

  private View view2131296700;

  /**
   * The bind order has no dependencies between steps, but every lookup must succeed. A single
   * missing or mistyped view aborts binding partway, leaving the earlier fields set.
   */
  @UiThread
  public ValviRoMenuFragment_ViewBinding(final ValviRoMenuFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that names this description if the layout
    // lacks the view. castView throws if the view is not a TypefaceButton, so a layout change
    // fails at bind time rather than on click.
    view = Utils.findRequiredView(source, R.id.btnGoToSalary, "field 'goToSallaryButton' and method 'goToSalary'");
    target.goToSallaryButton = Utils.castView(view, R.id.btnGoToSalary, "field 'goToSallaryButton'", TypefaceButton.class);
    view2131296703 = view;
    // The listener receives this binding and the fragment; on click it runs the fragment's
    // goToSalary.
    view.setOnClickListener(new ValviRoMenuFragment_ViewBinding$1(this, target));
    view = Utils.findRequiredView(source, R.id.btnPersonalData, "field 'goToPersonalData' and method 'goToPersonalData'");
    target.goToPersonalData = Utils.castView(view, R.id.btnPersonalData, "field 'goToPersonalData'", TypefaceButton.class);
    view2131296702 = view;
    view.setOnClickListener(new ValviRoMenuFragment_ViewBinding$2(this, target));
    view = Utils.findRequiredView(source, R.id.btnGoToBills, "field 'goToBillsButton' and method 'goToBills'");
    target.goToBillsButton = Utils.castView(view, R.id.btnGoToBills, "field 'goToBillsButton'", TypefaceExtendedButton.class);
    view2131296699 = view;
    view.setOnClickListener(new ValviRoMenuFragment_ViewBinding$3(this, target));
    view = Utils.findRequiredView(source, R.id.btnGoToChangeCategory, "field 'goToChangeCategory' and method 'goToCategoryManagement'");
    target.goToChangeCategory = Utils.castView(view, R.id.btnGoToChangeCategory, "field 'goToChangeCategory'", TypefaceExtendedButton.class);
    view2131296701 = view;
    view.setOnClickListener(new ValviRoMenuFragment_ViewBinding$4(this, target));
    // Bound as a plain View, with no cast and no click listener, so it needs no private view field
    // and unbind only clears the fragment's field.
    target.buttonsContainer = Utils.findRequiredView(source, R.id.containerButtons, "field 'buttonsContainer'");
    view = Utils.findRequiredView(source, R.id.btn_auth_to_partner, "field 'authToPartnerButton' and method 'goToAuthToPartner'");
    target.authToPartnerButton = Utils.castView(view, R.id.btn_auth_to_partner, "field 'authToPartnerButton'", TypefaceButton.class);
    view2131296698 = view;
    view.setOnClickListener(new ValviRoMenuFragment_ViewBinding$5(this, target));
    view = Utils.findRequiredView(source, R.id.btnGoToAuthorizeds, "field 'goToAuthorizeds' and method 'goToCards'");
    target.goToAuthorizeds = Utils.castView(view, R.id.btnGoToAuthorizeds, "field 'goToAuthorizeds'", TypefaceButton.class);
    view2131296700 = view;
    view.setOnClickListener(new ValviRoMenuFragment_ViewBinding$6(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ValviRoMenuFragment target = this.target;
    // target is cleared before anything else, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields stops the fragment from holding onto views after unbind.
    target.goToSallaryButton = null;
    target.goToPersonalData = null;
    target.goToBillsButton = null;
    target.goToChangeCategory = null;
    target.buttonsContainer = null;
    target.authToPartnerButton = null;
    target.goToAuthorizeds = null;

    // Listeners are detached through the private view fields because the fragment's fields were
    // just cleared. Detaching also drops each listener's reference to the fragment.
    view2131296703.setOnClickListener(null);
    view2131296703 = null;
    view2131296702.setOnClickListener(null);
    view2131296702 = null;
    view2131296699.setOnClickListener(null);
    view2131296699 = null;
    view2131296701.setOnClickListener(null);
    view2131296701 = null;
    view2131296698.setOnClickListener(null);
    view2131296698 = null;
    view2131296700.setOnClickListener(null);
    view2131296700 = null;
  }
}
