/*
 * Binds the fragment's title and step-container views from its inflated layout and releases them
 * on unbind; a missing id or a view of another type makes construction throw.
 */
package com.valviro.app.ui.order.dishes_menu.plates.component;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.order.dishes_menu.views.DetailSushiPreparationCustomView;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class ComponentDetailFragment_ViewBinding implements Unbinder {
  private ComponentDetailFragment target;

  @UiThread
  public ComponentDetailFragment_ViewBinding(ComponentDetailFragment target, View source) {
    this.target = target;

    // Each lookup is by id within source, which the fragment passes as its own inflated view.
    target.componentTitle = Utils.findRequiredViewAsType(source, R.id.component_title, "field 'componentTitle'", TypefaceTextView.class);
    target.detailSushiPreparationCustomView = Utils.findRequiredViewAsType(source, R.id.detail_sushi_preparation_components, "field 'detailSushiPreparationCustomView'", DetailSushiPreparationCustomView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComponentDetailFragment target = this.target;
    // Nulling target before the fields means a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.componentTitle = null;
    target.detailSushiPreparationCustomView = null;
  }
}
