/*
 * Binds and unbinds the newsText field of NewsIconCustomView through ButterKnife's Unbinder
 * contract, looking the view up in the given source view.
 */
package com.valviro.app.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;

public class NewsIconCustomView_ViewBinding implements Unbinder {
  private NewsIconCustomView target;

  @UiThread
  public NewsIconCustomView_ViewBinding(NewsIconCustomView target) {
    this(target, target);
  }

  @UiThread
  public NewsIconCustomView_ViewBinding(NewsIconCustomView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view with id newsText exists in the source or if it is
    // not a TypefaceTextView.
    target.newsText = Utils.findRequiredViewAsType(source, R.id.newsText, "field 'newsText'", TypefaceTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsIconCustomView target = this.target;
    // Clearing the target first makes a second unbind call throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsText = null;
  }
}
