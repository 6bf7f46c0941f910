/*
 * Registers LoginActivityModule with Dagger. Its only injectable entry is LoginPopupActivity's
 * members, with no static injections, included modules or overrides, and the module is marked
 * complete.
 */
package com.valviro.app.ui.authentication.login;

import dagger.internal.ModuleAdapter;

public final class LoginActivityModule$$ModuleAdapter extends ModuleAdapter<LoginActivityModule> {
  private static final String[] INJECTS = { "members/com.valviro.app.ui.authentication.login.LoginPopupActivity", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public LoginActivityModule$$ModuleAdapter() {
    super(LoginActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }
}
