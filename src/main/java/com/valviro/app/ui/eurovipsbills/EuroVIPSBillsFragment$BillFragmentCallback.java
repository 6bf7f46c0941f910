/*
 * Callback contract the hosting activity implements so the bills fragment can request loading.
 */
package com.valviro.app.ui.eurovipsbills;

import com.valviro.app.ui.common.fragments.BaseListFragment;

public interface EuroVIPSBillsFragment$BillFragmentCallback extends BaseListFragment.BaseListFragmentCallback {
  void loadEuroVIPSBills();
  void onViewCreated();
}
