/*
 * Adds Facebook and Twitter sign-up actions to the common form callbacks.
 */
package com.valviro.app.ui.authtopartner;

import com.valviro.app.ui.common.FormCommonCallBack;

public interface AuthToPartnerCallback extends FormCommonCallBack {

  void registerFB();

  void registerTwitter();
}
