/*
 * Click listener for the read-QR button that forwards clicks to PromosFragment.onReadQRclick. The
 * debouncing base drops further clicks until the main thread has handled the first one.
 */
package com.valviro.app.ui.promos;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PromosFragment_ViewBinding$1 extends DebouncingOnClickListener {
    final PromosFragment_ViewBinding binding;
    final PromosFragment target;

    PromosFragment_ViewBinding$1(PromosFragment_ViewBinding promosFragment_ViewBinding, PromosFragment promosFragment) {
        this.binding = promosFragment_ViewBinding;
        this.target = promosFragment;
    }

    @Override
    public void doClick(View view) {
        this.target.onReadQRclick();
    }
}
