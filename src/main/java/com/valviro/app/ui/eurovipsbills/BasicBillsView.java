/*
 * View callback that receives the available bills once loaded, along with the inherited
 * section-image callbacks.
 */
package com.valviro.app.ui.eurovipsbills;

import com.valviro.app.data.UIEuroVIPSBill;
import com.valviro.app.ui.common.callback.SectionImageView;

import java.util.List;

public interface BasicBillsView extends SectionImageView {
   void euroVIPSAvailableBillsLoaded(List<UIEuroVIPSBill> euroVIPSBill);
}
