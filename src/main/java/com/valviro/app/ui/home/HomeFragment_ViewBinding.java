/*
 * Binds HomeFragment's menu list and Wi-Fi button from the inflated layout and routes their events
 * to the fragment. A list item click calls onHomeMenuClicked with the item position, and a button
 * click calls onClickWifiButton. unbind reverses this by clearing the fragment's fields and both
 * listeners, and it may run only once per binding.
 */
package com.valviro.app.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.AdapterView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.torravio.animatedmenu.AnimatedMenuListView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View listViewSource;

  private View wifiButtonSource;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Throws with a message naming the field and method if the layout lacks this view, instead of
    // leaving the field null.
    view = Utils.findRequiredView(source, R.id.listView, "field 'listView' and method 'onHomeMenuClicked'");
    target.listView = Utils.castView(view, R.id.listView, "field 'listView'", AnimatedMenuListView.class);
    listViewSource = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onHomeMenuClicked(p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.wifiButton, "field 'wifiButton' and method 'onClickWifiButton'");
    target.wifiButton = Utils.castView(view, R.id.wifiButton, "field 'wifiButton'", FloatingActionButton.class);
    wifiButtonSource = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so quick repeated taps do not call onClickWifiButton twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWifiButton();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call throw instead of clearing the views
    // again.
    this.target = null;

    target.listView = null;
    target.wifiButton = null;

    ((AdapterView<?>) listViewSource).setOnItemClickListener(null);
    listViewSource = null;
    wifiButtonSource.setOnClickListener(null);
    wifiButtonSource = null;
  }
}
