/*
 * View contract whose extra callback delivers the loaded bills together with the preselected
 * positions, keyed by list index and mapped to true.
 */
package com.valviro.app.ui.payments_without_ticket.eurovipsbills;

import com.valviro.app.data.UIEuroVIPSBill;
import com.valviro.app.ui.eurovipsbills.BasicBillsView;

import java.util.HashMap;
import java.util.List;

public interface BasicInitialSelectableBillsView extends BasicBillsView {

  void euroVIPSSelectableAvailableBillsLoaded(List<UIEuroVIPSBill> UIEuroVIPSBillList, HashMap<Integer, Boolean> selectedItems);
}
