/*
 * Debounced click listener that passes recharge button presses to the header's
 * rechargeButtonClicked and ignores rapid repeated clicks.
 */
package com.valviro.app.ui.prepaidcard.activity.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrepaidCardHeader_ViewBinding$1 extends DebouncingOnClickListener {
  final PrepaidCardHeader_ViewBinding binding;

  final PrepaidCardHeader target;

  PrepaidCardHeader_ViewBinding$1(PrepaidCardHeader_ViewBinding binding, PrepaidCardHeader target) {
    super();
    this.binding = binding;
    this.target = target;

  }

  @Override public void doClick(View view) {
    target.rechargeButtonClicked();

  }
}
