/*
 * One-shot layout listener: once buttonsContainer is laid out, it stores the container's top in
 * shadowTop, loads the background with it, and removes itself.
 */
package com.valviro.app.ui.payments;

import android.view.ViewTreeObserver;

import com.valviro.app.ui.utils.ViewCompatUtil;

class PaymentsMenuFragment$1 implements ViewTreeObserver.OnGlobalLayoutListener {
    final PaymentsMenuFragment fragment;

    PaymentsMenuFragment$1(PaymentsMenuFragment fragment) {

        this.fragment = fragment;
    }

    @Override public void onGlobalLayout() {
        // getTop only holds a real value after layout, which is why the read waits for a global
        // layout pass.
        fragment.shadowTop = fragment.buttonsContainer.getTop();

        fragment.loadBackground(fragment.headerUrl, fragment.imageLoader, fragment.rootView, fragment.shadowTop);

        ViewCompatUtil.removeOnGlobalLayoutListener(
                fragment.buttonsContainer.getViewTreeObserver(), this);
    }
}
