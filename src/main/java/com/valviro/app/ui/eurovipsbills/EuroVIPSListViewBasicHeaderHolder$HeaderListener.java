package com.valviro.app.ui.eurovipsbills;

/**
 * Told when the header's more-info text is tapped.
 */
public interface EuroVIPSListViewBasicHeaderHolder$HeaderListener {
  void showEuroVIPSInfo();
}
