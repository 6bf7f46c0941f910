/*
 * Dismiss handler for the document dialog that reads the outcome from DialogUtils' static fields;
 * only on success does it show progress and load the profile.
 */
package com.valviro.app.ui.payments;

import android.content.DialogInterface;

import com.valviro.app.ui.utils.DialogUtils;

class PaymentsMenuFragment$2 implements DialogInterface.OnDismissListener {
    final PaymentsMenuFragment fragment;

    PaymentsMenuFragment$2(PaymentsMenuFragment fragment) {

        this.fragment = fragment;
    }

    @Override  public void onDismiss(DialogInterface dialog) {
        if (DialogUtils.success) {

            fragment.showProgress();
            fragment.presenter.loadProfile(DialogUtils.editText.getText().toString(), DialogUtils.documentType);
        }
    }
}
