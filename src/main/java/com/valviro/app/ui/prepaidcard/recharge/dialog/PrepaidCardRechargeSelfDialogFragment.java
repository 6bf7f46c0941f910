/*
 * Recharge dialog for the user's own card: the factory tags the arguments with YOUR_CARD and
 * attaches the callback, and the dialog has no custom title view.
 */
package com.valviro.app.ui.prepaidcard.recharge.dialog;

import android.os.Bundle;
import android.view.View;

import com.valviro.app.ui.prepaidcard.recharge.PrepaidCardRechargeType;

public class PrepaidCardRechargeSelfDialogFragment extends PrepaidCardRechargeBaseDialogFragment {

    /**
     * The Bundle passed in is changed in place, and the result is returned as the base type.
     */
    public static PrepaidCardRechargeBaseDialogFragment newInstance(PrepaidCardRechargeCallback callback, Bundle arguments) {
        arguments.putSerializable("com.torravio.PrepaidCardRechargeBaseDialogFragment.CHARGE_TYPE_KEY",
                PrepaidCardRechargeType.YOUR_CARD);
        PrepaidCardRechargeSelfDialogFragment dialog = new PrepaidCardRechargeSelfDialogFragment();
        dialog.setArguments(arguments);
        dialog.setRechargeCallback(callback);
        return dialog;
    }

    @Override
    protected View getCustomTitleView() {
        return null;
    }

}
