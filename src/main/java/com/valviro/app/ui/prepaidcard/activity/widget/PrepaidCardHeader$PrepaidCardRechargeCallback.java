/*
 * Lets the prepaid card header report a recharge button press to its owner.
 */
package com.valviro.app.ui.prepaidcard.activity.widget;

public interface PrepaidCardHeader$PrepaidCardRechargeCallback {
  void onRechargeButtonClick();
}
