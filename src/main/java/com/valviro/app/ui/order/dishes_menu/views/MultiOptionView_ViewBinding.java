/*
 * Butter Knife binding for MultiOptionView. The constructor finds the option name text and the
 * option button inside source and stores them on the target's fields. It also makes clicks on that
 * button call the target's multiOptionClicked through a debouncing listener. unbind undoes all of
 * this and works only once.
 */
package com.valviro.app.ui.order.dishes_menu.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceButton;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class MultiOptionView_ViewBinding implements Unbinder {
  private MultiOptionView target;

  private View view2131296345;

  @UiThread
  public MultiOptionView_ViewBinding(MultiOptionView target) {
    // With a single argument, the view being bound is also the root searched for its children.
    this(target, target);
  }

  @UiThread
  public MultiOptionView_ViewBinding(final MultiOptionView target, View source) {
    this.target = target;

    View view;
    target.optionNameView = Utils.findRequiredViewAsType(source, R.id.option_name, "field 'optionNameView'", TypefaceTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_option, "field 'optionButton' and method 'multiOptionClicked'");
    target.optionButton = Utils.castView(view, R.id.btn_option, "field 'optionButton'", TypefaceButton.class);
    // The button is kept here so that unbind can take the click listener off the same view object.
    view2131296345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.multiOptionClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiOptionView target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.optionNameView = null;
    target.optionButton = null;

    view2131296345.setOnClickListener(null);
    view2131296345 = null;
  }
}
