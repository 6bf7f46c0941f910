/*
 * Binds BaseListFragment's list view and empty-text view from an inflated layout and clears them
 * again on unbind. The constructor fills both fields at once, and unbind may run only once per
 * binding.
 */
package com.valviro.app.ui.common.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.common.views.HeaderListView;

public class BaseListFragment_ViewBinding implements Unbinder {
  private BaseListFragment target;

  @UiThread
  public BaseListFragment_ViewBinding(BaseListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // string names the field in that error.
    target.listView = Utils.findRequiredViewAsType(source, R.id.fragment_base_list_view, "field 'listView'", HeaderListView.class);
    target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.fragment_base_list_empty, "field 'emptyTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseListFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.emptyTextView = null;
  }
}
