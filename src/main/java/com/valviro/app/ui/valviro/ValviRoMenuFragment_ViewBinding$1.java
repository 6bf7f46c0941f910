/*
 * Click handler for the salary button. Its Butter Knife base class filters repeated rapid clicks,
 * and doClick forwards each accepted tap to the fragment's goToSalary method.
 */
package com.valviro.app.ui.valviro;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ValviRoMenuFragment_ViewBinding$1 extends DebouncingOnClickListener {
  ValviRoMenuFragment_ViewBinding$1(ValviRoMenuFragment_ViewBinding binding, ValviRoMenuFragment target) {
    super();
    this.binding = binding;
    this.fragment = target;
  }

  final ValviRoMenuFragment_ViewBinding binding;
  final ValviRoMenuFragment fragment;

  @Override
  public void doClick(View view) {
    fragment.goToSalary();
  }
}
