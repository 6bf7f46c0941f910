/*
 * Binds PrepaidCardRechargeActivity's tabHost and tabPager fields to views and clears them in
 * unbind. The one-argument constructor searches the activity window's decor view, so the content
 * view must already be set; the two-argument form searches any given root. A missing or wrongly
 * typed view throws at bind time.
 */
package com.valviro.app.ui.prepaidcard.recharge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.common.views.TabHost;

public class PrepaidCardRechargeActivity_ViewBinding implements Unbinder {
  private PrepaidCardRechargeActivity target;

  @UiThread
  public PrepaidCardRechargeActivity_ViewBinding(PrepaidCardRechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrepaidCardRechargeActivity_ViewBinding(PrepaidCardRechargeActivity target, View source) {
    this.target = target;

    target.tabHost = Utils.findRequiredViewAsType(source, R.id.tabHost, "field 'tabHost'", TabHost.class);
    target.tabPager = Utils.findRequiredViewAsType(source, R.id.tabPager, "field 'tabPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrepaidCardRechargeActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabHost = null;
    target.tabPager = null;
  }
}
