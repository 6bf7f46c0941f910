/*
 * Links the header holder to its layout. The constructor finds the more-info view in the source
 * and sets a debouncing click listener that calls the target's onMoreInfoClicked. unbind drops the
 * target, the listener and the view reference, and works only once.
 */
package com.valviro.app.ui.eurovipsbills;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valviro.app.R;

/**
 * Wires the header's more-info text to onMoreInfoClicked. Subclass bindings call this first.
 */
public class EuroVIPSListViewBasicHeaderHolder_ViewBinding implements Unbinder {
  private EuroVIPSListViewBasicHeaderHolder target;

  private View view2131296901;

  @UiThread
  public EuroVIPSListViewBasicHeaderHolder_ViewBinding(final EuroVIPSListViewBasicHeaderHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the text names the method the view
    // is bound to in that error.
    view = Utils.findRequiredView(source, R.id.more_info_text, "method 'onMoreInfoClicked'");
    view2131296901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreInfoClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind fails here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener releases its reference to the target.
    view2131296901.setOnClickListener(null);
    view2131296901 = null;
  }
}
