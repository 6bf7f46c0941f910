/*
 * Click listener that forwards a debounced tap on the add button to the fragment's
 * onAddPayPalButton handler.
 */
package com.valviro.app.ui.oneclick;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OneClickConfiguredFragment_ViewBinding$1 extends DebouncingOnClickListener {
  final OneClickConfiguredFragment_ViewBinding binding;

  final OneClickConfiguredFragment fragment;

  OneClickConfiguredFragment_ViewBinding$1(OneClickConfiguredFragment_ViewBinding binding,
      OneClickConfiguredFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    // The clicked view is not consulted; only the fragment captured at construction receives the
    // call.
    fragment.onAddPayPalButton();
  }
}
