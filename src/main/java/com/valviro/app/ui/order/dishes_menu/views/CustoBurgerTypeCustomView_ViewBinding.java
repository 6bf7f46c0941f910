/*
 * Connects the three annotated fields of CustoBurgerTypeCustomView to child views found by id, and
 * sets them back to null on unbind.
 */
package com.valviro.app.ui.order.dishes_menu.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class CustoBurgerTypeCustomView_ViewBinding implements Unbinder {
  private CustoBurgerTypeCustomView target;

  @UiThread
  public CustoBurgerTypeCustomView_ViewBinding(CustoBurgerTypeCustomView target) {
    // Uses the target view itself as the root in which the child ids are searched.
    this(target, target);
  }

  @UiThread
  public CustoBurgerTypeCustomView_ViewBinding(CustoBurgerTypeCustomView target, View source) {
    this.target = target;

    // Each lookup requires the id to exist under source with the given type; the quoted field name
    // is used in the error raised when it does not.
    target.icon = Utils.findRequiredViewAsType(source, R.id.img_item_icon, "field 'icon'", ImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.img_item_policy_name, "field 'nameView'", TypefaceTextView.class);
    target.sizeView = Utils.findRequiredViewAsType(source, R.id.img_item_size, "field 'sizeView'", TypefaceTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustoBurgerTypeCustomView target = this.target;
    // unbind can succeed only once, because a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.nameView = null;
    target.sizeView = null;
  }
}
