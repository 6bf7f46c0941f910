/*
 * Connects the recharge dialogs to their host. It supplies a themed Context, answers whether login
 * is needed, receives the chosen amount through three onValueObtained overloads, and shows toasts.
 */
package com.valviro.app.ui.prepaidcard.recharge.dialog;

import android.content.Context;

import com.valviro.app.ui.prepaidcard.recharge.PrepaidCardRechargeActivity$PrepaidCardRechargeBaseDialogFragmentListener;
import com.valviro.app.ui.prepaidcard.recharge.PrepaidCardRechargeType;
import com.torravio.valviro.core.data.Amount;
import com.torravio.valviro.core.server.models.CreditCardData;

public abstract interface PrepaidCardRechargeCallback
{
  public abstract Context getCallbackHolderContext();
  
  /**
   * A false result lets the dialog continue at once; the dialog passes itself as the listener.
   */
  public abstract boolean isNecessaryLogin(int amount, PrepaidCardRechargeActivity$PrepaidCardRechargeBaseDialogFragmentListener listener);
  
  public abstract void onValueObtained(Amount amount, PrepaidCardRechargeType rechargeType, String cardNumber, boolean chooseCard);
  
  public abstract void onValueObtained(Amount amount, PrepaidCardRechargeType rechargeType, String cardNumber, CreditCardData creditCard, boolean chooseCard);
  
  public abstract void onValueObtained(Amount amount, PrepaidCardRechargeType rechargeType, boolean chooseCard);
  
  public abstract void saveRechargeToFavorites(String cardNumber, String alias);
  
  public abstract void showToast(int messageId);
}
