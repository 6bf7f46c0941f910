/*
 * Looks up the fragment's plate-menu view by id when constructed and clears it on unbind, so the
 * fragment holds the view only between those two calls.
 */
package com.valviro.app.ui.order.dishes_menu.plates;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.torravio.sushimenu.app.activities.sushi.SushiMenuDetail;

public class DishesMenuPlatesFragment_ViewBinding implements Unbinder {
  private DishesMenuPlatesFragment target;

  @UiThread
  public DishesMenuPlatesFragment_ViewBinding(DishesMenuPlatesFragment target, View source) {
    this.target = target;

    target.dishesMenuPlatesView = Utils.findRequiredViewAsType(source, R.id.dish_menu_plates_view, "field 'dishesMenuPlatesView'", SushiMenuDetail.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DishesMenuPlatesFragment target = this.target;
    // Clearing target first makes a second unbind throw here instead of silently nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dishesMenuPlatesView = null;
  }
}
