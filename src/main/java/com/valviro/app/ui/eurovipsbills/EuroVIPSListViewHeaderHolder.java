/*
 * Extends the basic header, which binds the more-info click to the listener. It then finds the
 * total text and sets the title for the tab's bill type, both on the list's header view.
 * setEurovipsTotal writes a sum into that total text.
 */
package com.valviro.app.ui.eurovipsbills;

import android.content.Context;
import android.widget.TextView;

import com.valviro.app.R;
import com.valviro.app.ui.common.views.HeaderListView;
import com.torravio.valviro.core.data.EuroVIPSBillType;

/**
 * Header of one tab of bills: what the tab holds and the sum of its bills.
 */
public class EuroVIPSListViewHeaderHolder extends EuroVIPSListViewBasicHeaderHolder {

  private TextView totalText;

  public EuroVIPSListViewHeaderHolder(Context context, HeaderListView headerListView,
      EuroVIPSBillsFragment listener, EuroVIPSBillType type) {
    super(context, headerListView, listener);
    // Both ids must be in the list's header view; otherwise the lookup yields null and the next
    // call on it throws.
    totalText = (TextView) headerListView.getHeaderView().findViewById(R.id.eurovips_total);
    ((TextView) headerListView.getHeaderView().findViewById(R.id.eurovips_header_title)).setText(getTitle(type));
  }

  /**
   * Any type other than exchanged or expired gets the available title.
   */
  private int getTitle(EuroVIPSBillType type) {
    switch (type) {
      case EXCHANGED:
        return R.string.eurovips_exchanged_title;
      case EXPIRED:
        return R.string.eurovips_expired_title;
      default:
        return R.string.eurovips_available_title;
    }
  }

  public void setEurovipsTotal(int total) {
    // The int is the format argument of the total string, so it shows as given, without scaling.
    totalText.setText(context.getString(R.string.eurovips_total, total));
  }
}
