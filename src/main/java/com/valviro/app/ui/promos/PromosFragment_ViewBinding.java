/*
 * Binds PromosFragment's tab host, pager and read-QR button to views found in the inflated layout,
 * and wires the button's click to onReadQRclick. The required lookups throw if a view id is
 * missing. unbind reverses all of it and may run only once.
 */
package com.valviro.app.ui.promos;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.common.views.TabHost;
import com.valviro.app.ui.utils.typefaces.TypefaceButton;

public class PromosFragment_ViewBinding implements Unbinder {
  private PromosFragment target;

  /**
   * Kept so unbind can clear the click listener it set.
   */
  private View readQRbuttonView;

  @UiThread
  public PromosFragment_ViewBinding(final PromosFragment target, View source) {
    this.target = target;

    target.tabHost = Utils.findRequiredViewAsType(source, R.id.promos_sliding_tabs, "field 'tabHost'", TabHost.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'pager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fragment_promos_mis_myQR, "field 'readQRbutton' and method 'onReadQRclick'");
    target.readQRbutton = Utils.castView(view, R.id.fragment_promos_mis_myQR, "field 'readQRbutton'", TypefaceButton.class);
    readQRbuttonView = view;
    view.setOnClickListener(new PromosFragment_ViewBinding$1(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PromosFragment target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabHost = null;
    target.pager = null;
    target.readQRbutton = null;

    // Removing the listener drops its reference to the fragment.
    readQRbuttonView.setOnClickListener(null);
    readQRbuttonView = null;
  }
}
