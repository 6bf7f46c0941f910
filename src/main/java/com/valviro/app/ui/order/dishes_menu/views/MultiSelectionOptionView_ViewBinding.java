/*
 * Connects the option button of a MultiSelectionOptionView to its multiOptionClicked method, on
 * top of the bindings set up by MultiOptionView_ViewBinding, and removes that link on unbind.
 */
package com.valviro.app.ui.order.dishes_menu.views;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valviro.app.R;

public class MultiSelectionOptionView_ViewBinding extends MultiOptionView_ViewBinding {
  private MultiSelectionOptionView target;

  private View multiOptionClickedView;

  @UiThread
  public MultiSelectionOptionView_ViewBinding(MultiSelectionOptionView target) {
    this(target, target);
  }

  @UiThread
  public MultiSelectionOptionView_ViewBinding(final MultiSelectionOptionView target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws an error naming the method if the layout lacks btn_option. The debouncing listener
    // drops taps that arrive right after an accepted one, so a double tap opens a single dialog.
    view = Utils.findRequiredView(source, R.id.btn_option, "method 'multiOptionClicked'");
    multiOptionClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.multiOptionClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws. This class clears its own click listener before the parent releases
    // its bindings.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    multiOptionClickedView.setOnClickListener(null);
    multiOptionClickedView = null;

    super.unbind();
  }
}
