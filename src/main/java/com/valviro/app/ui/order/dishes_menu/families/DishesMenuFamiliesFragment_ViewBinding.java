/*
 * Binds the fragment's single menu view with ButterKnife and clears it again. The constructor
 * looks up dishes_menu_sm in the inflated layout and stores it in the fragment, failing if the id
 * is missing or the view has a different type; unbind nulls that field.
 */
package com.valviro.app.ui.order.dishes_menu.families;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.torravio.sushimenu.app.activities.sushi.SushiMenuDefault;

public class DishesMenuFamiliesFragment_ViewBinding implements Unbinder {
  private DishesMenuFamiliesFragment target;

  @UiThread public DishesMenuFamiliesFragment_ViewBinding(DishesMenuFamiliesFragment target,
      View source) {
    this.target = target;

    target.dishesMenuView =
        Utils.findRequiredViewAsType(source, R.id.dishes_menu_sm, "field 'dishesMenuView'",
            SushiMenuDefault.class);
  }

  @CallSuper @Override public void unbind() {
    DishesMenuFamiliesFragment target = this.target;
    // A second unbind throws here, which is why the fragment nulls its Unbinder after using it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dishesMenuView = null;
  }
}
