/*
 * Dagger module that adds to the ActivityModule graph so LoginPopupActivity can receive member
 * injection; it keeps the LoginPopupActivityView passed to its constructor.
 */
package com.valviro.app.ui.authentication.login;

import com.valviro.app.ui.ActivityModule;
import com.valviro.app.ui.authentication.login.popup.LoginPopupActivityView;

import dagger.Module;

@Module(injects = LoginPopupActivity.class,
    addsTo = ActivityModule.class)

public class LoginActivityModule {

  private LoginPopupActivityView loginPopupActivityView;

  public LoginActivityModule(LoginPopupActivityView loginPopupActivityView) {
    this.loginPopupActivityView = loginPopupActivityView;
  }
}
