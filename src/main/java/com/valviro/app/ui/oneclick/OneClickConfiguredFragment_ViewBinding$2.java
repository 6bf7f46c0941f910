/*
 * Click listener that forwards a debounced tap on the add-card button to the fragment's
 * onAddCreditCardButton handler.
 */
package com.valviro.app.ui.oneclick;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OneClickConfiguredFragment_ViewBinding$2 extends DebouncingOnClickListener {
  final OneClickConfiguredFragment_ViewBinding binding;

  final OneClickConfiguredFragment fragment;

  OneClickConfiguredFragment_ViewBinding$2(OneClickConfiguredFragment_ViewBinding binding,
      OneClickConfiguredFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    // This runs through the debouncing base class, so a rapid second tap is dropped rather than
    // calling the handler twice.
    fragment.onAddCreditCardButton();
  }
}
