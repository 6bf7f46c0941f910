/*
 * Adds help-email, help-call and FB or Twitter registration actions to the shared form callbacks.
 */
package com.valviro.app.ui.authentication.register;

import com.valviro.app.ui.common.FormCommonCallBack;

public interface RegisterCallback extends FormCommonCallBack {


  void sendHelpEmail();

  void registerFB();

  void registerTwitter();

  void callHelp();

}
