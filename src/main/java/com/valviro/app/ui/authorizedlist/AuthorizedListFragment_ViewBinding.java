/*
 * ButterKnife binding that finds the list view and the empty text in the inflated layout and
 * assigns them to the fragment's fields, failing if either id is missing or has the wrong type.
 * unbind sets both fields back to null and then clears the base class fields.
 */
package com.valviro.app.ui.authorizedlist;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.common.fragments.BaseListFragment_ViewBinding;
import com.valviro.app.ui.common.views.HeaderListView;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class AuthorizedListFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private AuthorizedListFragment target;

  @UiThread
  public AuthorizedListFragment_ViewBinding(AuthorizedListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.authorizedListView = Utils.findRequiredViewAsType(source, R.id.fragment_base_list_view, "field 'authorizedListView'", HeaderListView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.fragment_base_list_empty, "field 'emptyText'", TypefaceTextView.class);
  }

  @Override
  public void unbind() {
    AuthorizedListFragment target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.authorizedListView = null;
    target.emptyText = null;

    super.unbind();
  }
}
