package com.valviro.app.ui.category;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

/**
 * Butter Knife binder for CategoryBenefitsFragment. The constructor looks up the title and text
 * views, stores them in the fragment's fields, and routes clicks on the accept button to
 * onAcceptClicked. unbind reverses this and may be called only once.
 */
public class CategoryBenefitsFragment_ViewBinding implements Unbinder {
  private CategoryBenefitsFragment target;

  /**
   * Kept so unbind can remove the click listener later.
   */
  private View acceptButtonView;

  @UiThread
  public CategoryBenefitsFragment_ViewBinding(final CategoryBenefitsFragment target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.card_benefits_title, "field 'title'", TypefaceTextView.class);
    target.benefits = Utils.findRequiredViewAsType(source, R.id.card_benefits_text, "field 'benefits'", TypefaceTextView.class);

    // A required lookup, so a layout without the accept button fails at bind time instead of later
    // on a click.
    view = Utils.findRequiredView(source, R.id.card_benefits_accept, "method 'onAcceptClicked'");
    acceptButtonView = view;

    // The debouncing listener drops a rapid second tap, so one burst of taps calls dismiss only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAcceptClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryBenefitsFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.title = null;
    target.benefits = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    this.acceptButtonView.setOnClickListener(null);
    this.acceptButtonView = null;
  }
}
