/*
 * Click handler for the authorizeds button. Note that it calls the fragment's goToCards method,
 * not a method named after the button, once the base class accepts the click.
 */
package com.valviro.app.ui.valviro;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ValviRoMenuFragment_ViewBinding$6 extends DebouncingOnClickListener {
  ValviRoMenuFragment_ViewBinding$6(ValviRoMenuFragment_ViewBinding binding,
      ValviRoMenuFragment target) {
    super();
    this.binding = binding;
    this.fragment = target;
  }

  final ValviRoMenuFragment_ViewBinding binding;

  final ValviRoMenuFragment fragment;

  @Override public void doClick(View view) {
    fragment.goToCards();
  }
}
