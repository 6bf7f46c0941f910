/*
 * Binds the title and subtitle fields of a TutorialListItemCustomView by looking up their ids in a
 * source view, and sets both to null again on unbind. A binding can be cleared only once.
 */
package com.valviro.app.ui.tutorials.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class TutorialListItemCustomView_ViewBinding implements Unbinder {
  private TutorialListItemCustomView target;

  @UiThread
  public TutorialListItemCustomView_ViewBinding(TutorialListItemCustomView target) {
    // The row is its own source, because its children are inflated into it.
    this(target, target);
  }

  @UiThread
  public TutorialListItemCustomView_ViewBinding(TutorialListItemCustomView target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view has another type, and the error names the
    // field given here.
    target.title = Utils.findRequiredViewAsType(source, R.id.tutorial_title, "field 'title'", TypefaceTextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.tutorial_subtitle, "field 'subtitle'", TypefaceTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TutorialListItemCustomView target = this.target;
    // A second unbind throws, because target is set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subtitle = null;
  }
}
