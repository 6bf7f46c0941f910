/*
 * Wires an AmountSelectorView to its layout: it looks up the number and the two arrows, stores
 * them in the view's fields and routes arrow clicks to the view's step handlers. The two View
 * fields keep the arrow views so unbind can detach their listeners and drop every reference; each
 * binding can be unbound once.
 */
package com.valviro.app.ui.common.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class AmountSelectorView_ViewBinding implements Unbinder {
  private AmountSelectorView target;

  private View view2131296316;

  private View view2131296315;

  @UiThread
  public AmountSelectorView_ViewBinding(AmountSelectorView target) {
    // The view itself is the root under which the child ids are searched.
    this(target, target);
  }

  @UiThread
  public AmountSelectorView_ViewBinding(final AmountSelectorView target, View source) {
    this.target = target;

    View view;
    target.amountView = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amountView'", TypefaceTextView.class);
    // findRequiredView throws if the id is absent from the layout, and its message names both the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.increment, "field 'incrementView' and method 'onIncrementClick'");
    target.incrementView = Utils.castView(view, R.id.increment, "field 'incrementView'", ImageView.class);
    view2131296316 = view;
    // The debouncing listener ignores a click that arrives before its posted re-enable has run, so
    // a fast double tap steps only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIncrementClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.decrement, "field 'decrementView' and method 'onDecrementClick'");
    target.decrementView = Utils.castView(view, R.id.decrement, "field 'decrementView'", ImageView.class);
    view2131296315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDecrementClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AmountSelectorView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amountView = null;
    target.incrementView = null;
    target.decrementView = null;

    view2131296316.setOnClickListener(null);
    view2131296316 = null;
    view2131296315.setOnClickListener(null);
    view2131296315 = null;
  }
}
