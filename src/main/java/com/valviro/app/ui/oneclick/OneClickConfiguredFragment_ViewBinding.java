/*
 * Binds the fragment's views from a root view, wires its two add buttons, and releases everything
 * on unbind. The constructor runs the base list bindings first. It then looks up required views by
 * id, stores them on the fragment, and attaches listener objects that call back into the fragment.
 * unbind reverses each step and ends with the base class.
 */
package com.valviro.app.ui.oneclick;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.common.fragments.BaseListFragment_ViewBinding;

public class OneClickConfiguredFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private OneClickConfiguredFragment target;

  private View view2131296857;

  private View view2131296856;

  @UiThread
  public OneClickConfiguredFragment_ViewBinding(final OneClickConfiguredFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws an exception naming the quoted field or method if the id is absent from
    // the layout, so the layout and the fragment must stay in step.
    target.bottomContainer = Utils.findRequiredViewAsType(source, R.id.bottom_container, "field 'bottomContainer'", LinearLayout.class);
    target.dataImageView = Utils.findRequiredViewAsType(source, R.id.one_click_image_view, "field 'dataImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.one_click_payments_list_paypal_add, "field 'addPaypalAccountview' and method 'onAddPayPalButton'");
    target.addPaypalAccountview = view;
    view2131296857 = view;
    view.setOnClickListener(new OneClickConfiguredFragment_ViewBinding$1(this, target));
    view = Utils.findRequiredView(source, R.id.one_click_payments_list_credit_card_add, "method 'onAddCreditCardButton'");
    view2131296856 = view;
    view.setOnClickListener(new OneClickConfiguredFragment_ViewBinding$2(this, target));
  }

  @Override
  public void unbind() {
    OneClickConfiguredFragment target = this.target;
    // A second unbind throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomContainer = null;
    target.dataImageView = null;
    target.addPaypalAccountview = null;

    view2131296857.setOnClickListener(null);
    view2131296857 = null;
    view2131296856.setOnClickListener(null);
    view2131296856 = null;

    super.unbind();
  }
}
