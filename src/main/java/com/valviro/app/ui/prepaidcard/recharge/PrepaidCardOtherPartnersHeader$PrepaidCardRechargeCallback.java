package com.valviro.app.ui.prepaidcard.recharge;

/**
 * Declares a single hook, onRechargeButtonClick, for reacting to a recharge button click.
 */
public interface PrepaidCardOtherPartnersHeader$PrepaidCardRechargeCallback {
  void onRechargeButtonClick();
}
