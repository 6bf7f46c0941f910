/*
 * Callback the activity calls to resume a recharge after password confirmation.
 */
package com.valviro.app.ui.prepaidcard.recharge;

public interface PrepaidCardRechargeActivity$PrepaidCardRechargeBaseDialogFragmentListener {

    void continueRecharge();

}
