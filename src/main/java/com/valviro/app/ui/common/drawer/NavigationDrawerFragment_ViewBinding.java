/*
 * Binds the fragment's drawer list from a root view and clears it again. The constructor looks up
 * navigation_drawer_list as a required ListView and stores it on the fragment, and unbind sets
 * that field to null. A second unbind throws IllegalStateException because the fragment reference
 * is already cleared.
 */
package com.valviro.app.ui.common.drawer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;

public class NavigationDrawerFragment_ViewBinding implements Unbinder {
  private NavigationDrawerFragment target;

  @UiThread
  public NavigationDrawerFragment_ViewBinding(NavigationDrawerFragment target, View source) {
    this.target = target;

    target.mDrawerListView = Utils.findRequiredViewAsType(source, R.id.navigation_drawer_list, "field 'mDrawerListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationDrawerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrawerListView = null;
  }
}
