/*
 * Callback interface with one hook, signalling that a root view was created.
 */
package com.valviro.app.ui.common;

public interface FormCommonCallBack {

  void onRootViewCreated();
}
