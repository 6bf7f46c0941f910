/*
 * Binds the bills fragment's list field after the base class binds its own views, and clears it on
 * unbind. The list is looked up as a required view, so a layout without that id fails when
 * binding.
 */
package com.valviro.app.ui.eurovipsbills;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.common.fragments.BaseListFragment_ViewBinding;
import com.valviro.app.ui.common.views.HeaderListView;

/**
 * The bills list is the base list of the inflated list layout (R.id.fragment_base_list_view), the
 * same view getHeaderListView() returns.
 */
public class EuroVIPSBillsFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private EuroVIPSBillsFragment target;

  @UiThread
  public EuroVIPSBillsFragment_ViewBinding(EuroVIPSBillsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.euroVipsListView = Utils.findRequiredViewAsType(source, R.id.fragment_base_list_view, "field 'euroVipsListView'", HeaderListView.class);
  }

  @Override
  public void unbind() {
    EuroVIPSBillsFragment target = this.target;
    // A second unbind throws, because the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The subclass field is cleared before the base binding releases its views.
    target.euroVipsListView = null;

    super.unbind();
  }
}
