/*
 * Lets the bills fragment report the selected indexes to its host.
 */
package com.valviro.app.ui.payments_without_ticket.eurovipsbills;

import java.util.List;

public interface PaymentWithoutTicketEuroVIPSBillsFragment$PaymentEuroVIPSBillsCallback {
  void onBillClicked(List<Integer> selectedEuroVIPSIndexes);
}
