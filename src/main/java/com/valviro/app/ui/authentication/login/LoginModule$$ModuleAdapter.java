/*
 * Registers LoginModule's two provided types with the object graph and declares which classes it
 * may inject. getBindings creates one provides adapter per module method, and both are tied to the
 * same module instance.
 */
package com.valviro.app.ui.authentication.login;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

public final class LoginModule$$ModuleAdapter extends ModuleAdapter<LoginModule> {
  /**
   * The members/ prefix marks keys for field injection into the two classes listed in
   * LoginModule's injects attribute.
   */
  private static final String[] INJECTS = { "members/com.valviro.app.ui.authentication.login.LoginPopupActivity", "members/com.valviro.app.ui.authentication.login.LoginFragment" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public LoginModule$$ModuleAdapter() {
    super(LoginModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override public void getBindings(BindingsGroup map, LoginModule module) {
    map.contributeProvidesBinding("com.valviro.app.ui.authentication.login.popup.LoginPopupPresenter", new LoginModule$$ModuleAdapter$ProvideLoginPopupPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.valviro.app.ui.authentication.login.LoginForm", new LoginModule$$ModuleAdapter$ProvideLoginFormProvidesAdapter(module));
  }
}
