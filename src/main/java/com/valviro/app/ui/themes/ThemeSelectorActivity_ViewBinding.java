/*
 * Binds selectButton and routes its clicks to onSelectThemeButtonClicked through a debouncing
 * listener. It keeps the clicked view so that unbind can detach the listener. The one-argument
 * constructor uses the window's decor view as the root, which is what binding the activity after
 * setContentView relies on.
 */
package com.valviro.app.ui.themes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valviro.app.R;
import com.valviro.app.ui.utils.typefaces.TypefaceButton;

public class ThemeSelectorActivity_ViewBinding implements Unbinder {
  private ThemeSelectorActivity target;

  /**
   * Holds the bound button so unbind can remove its click listener after the target field is
   * cleared.
   */
  private View view2131297075;

  @UiThread
  public ThemeSelectorActivity_ViewBinding(ThemeSelectorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThemeSelectorActivity_ViewBinding(final ThemeSelectorActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_action, "field 'selectButton' and method 'onSelectThemeButtonClicked'");
    target.selectButton = Utils.castView(view, R.id.button_action, "field 'selectButton'", TypefaceButton.class);
    view2131297075 = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread, so a double tap selects only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectThemeButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ThemeSelectorActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectButton = null;

    // Detaching the listener stops it from holding the activity after unbind.
    view2131297075.setOnClickListener(null);
    view2131297075 = null;
  }
}
