/*
 * Extends the basic bills view with separate callbacks for exchanged and expired bill lists.
 */
package com.valviro.app.ui.eurovipsbills;

import com.valviro.app.data.UIEuroVIPSBill;

import java.util.List;

public interface BillsView extends BasicBillsView{
  void euroVIPSExchangedBillsLoaded(List<UIEuroVIPSBill> euroVIPSBill);
  void euroVIPSExpiredBillsLoaded(List<UIEuroVIPSBill> euroVIPSBill);
}
