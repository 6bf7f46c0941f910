/*
 * Click listener for the FB register button: each click that the debouncing base lets through
 * calls registerWithFB on the fragment it was built with.
 */
package com.valviro.app.ui.authentication.register;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterFragment_ViewBinding$1 extends DebouncingOnClickListener {
  final RegisterFragment_ViewBinding binding;

  final RegisterFragment fragment;

  RegisterFragment_ViewBinding$1(RegisterFragment_ViewBinding binding, RegisterFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.registerWithFB();
  }
}
