/*
 * Connects CreditCardView to its inflated layout: the constructor looks up the three text views
 * and the delete button, failing if any required id is missing. It then wires the button to
 * btnDeleteClicked through a debouncing listener. unbind undoes this once, and a second call
 * throws.
 */
package com.valviro.app.ui.oneclick.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class CreditCardView_ViewBinding implements Unbinder {
  private CreditCardView target;

  private View btnDeleteView;

  @UiThread
  public CreditCardView_ViewBinding(CreditCardView target) {
    // Uses the view itself as the source searched for the child ids.
    this(target, target);
  }

  @UiThread
  public CreditCardView_ViewBinding(final CreditCardView target, View source) {
    this.target = target;

    View view;
    target.alias = Utils.findRequiredViewAsType(source, R.id.name, "field 'alias'", TypefaceTextView.class);
    target.pan = Utils.findRequiredViewAsType(source, R.id.pan_text, "field 'pan'", TypefaceTextView.class);
    target.expirationDate = Utils.findRequiredViewAsType(source, R.id.expiration_date, "field 'expirationDate'", TypefaceTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'btnDeleteClicked'");
    btnDeleteView = view;
    // ButterKnife's debouncing listener ignores a click that follows another too quickly, so a
    // rapid double tap calls btnDeleteClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnDeleteClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditCardView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.alias = null;
    target.pan = null;
    target.expirationDate = null;

    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
  }
}
