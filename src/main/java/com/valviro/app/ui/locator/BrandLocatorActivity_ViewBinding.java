/*
 * Binds BrandLocatorActivity's container to the fragment_container view after the base locator
 * bindings, and clears it on unbind.
 */
package com.valviro.app.ui.locator;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.valviro.app.R;

public class BrandLocatorActivity_ViewBinding extends LocatorActivity_ViewBinding {
  private BrandLocatorActivity target;

  @UiThread public BrandLocatorActivity_ViewBinding(BrandLocatorActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public BrandLocatorActivity_ViewBinding(BrandLocatorActivity target, View source) {
    super(target, source);
    this.target = target;

    // Throws if the view is missing or has another type, naming the field in the message.
    target.container =
        Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'container'", FrameLayout.class);
  }

  @Override public void unbind() {
    BrandLocatorActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;

    // The base bindings are cleared after this subclass's own field.
    super.unbind();
  }
}
