/*
 * Lets a host hear about changes to the employee fee and food ticket controls, in addition to the
 * base payment callback.
 */
package com.valviro.app.ui.payments_base;

import com.torravio.valviro.core.data.Amount;

public interface EmployeePaymentBaseFragment$EmployeePaymentFragmentCallback
    extends PaymentBaseFragment$PaymentBaseFragmentCallback {

    void onEmployeeFeeViewClicked(boolean selected, Amount amount);

    void onEmployeeTicketViewClicked(boolean selected);
  }
