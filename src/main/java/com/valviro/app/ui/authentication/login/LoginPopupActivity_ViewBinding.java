/*
 * Connects LoginPopupActivity's two container fields and its background-panel click handler to
 * views found in the layout, and unbind undoes each link.
 */
package com.valviro.app.ui.authentication.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valviro.app.R;

public class LoginPopupActivity_ViewBinding implements Unbinder {
  private LoginPopupActivity target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View view2131296495;

  @UiThread public LoginPopupActivity_ViewBinding(LoginPopupActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public LoginPopupActivity_ViewBinding(final LoginPopupActivity target, View source) {
    this.target = target;

    View view;
    target.containerLoginView = Utils.findRequiredView(source, R.id.container_login_view, "field 'containerLoginView'");
    target.containerSelectMemberTypeView =
        Utils.findRequiredView(source, R.id.container_member_type_select_view, "field 'containerSelectMemberTypeView'");
    view = Utils.findRequiredView(source, R.id.panel_background_view, "method 'onClickBackgroundPanel'");
    view2131296495 = view;
    // The debouncing listener ignores further clicks that arrive in quick succession, so the
    // handler runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickBackgroundPanel();
      }
    });
  }

  @Override @CallSuper public void unbind() {
    LoginPopupActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerLoginView = null;
    target.containerSelectMemberTypeView = null;

    view2131296495.setOnClickListener(null);
    view2131296495 = null;
  }
}
