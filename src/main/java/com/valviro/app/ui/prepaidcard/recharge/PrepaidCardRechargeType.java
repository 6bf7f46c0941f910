/*
 * Lists the three recharge targets, each with its label resource, and turns them into display
 * strings.
 */
package com.valviro.app.ui.prepaidcard.recharge;

import android.content.Context;

import com.valviro.app.R;

public enum PrepaidCardRechargeType {
  YOUR_CARD(R.string.prepaid_card_your_card),
  YOUR_PARTNERS(R.string.prepaid_card_your_associated),
  OTHER_PARTERS(R.string.prepaid_card_other_user);

  private int name;

  PrepaidCardRechargeType(int name) {
    this.name = name;
  }

  /**
   * Labels come out in declaration order, so index i in the array matches ordinal i.
   */
  public static String[] names(Context context) {
    String[] names = new String[values().length];

    PrepaidCardRechargeType[] values = values();
    for (int i = 0; i < values.length; i++) {
      names[i] = context.getString(values[i].name);
    }

    return names;
  }
}
