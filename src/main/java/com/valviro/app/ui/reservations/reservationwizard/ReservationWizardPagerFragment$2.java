/*
 * Waits for the header's layout pass so its size is known, then requests the header image resized
 * to exactly that size.
 */
package com.valviro.app.ui.reservations.reservationwizard;

import android.view.ViewTreeObserver;

import com.valviro.app.R;
import com.valviro.app.ui.utils.ViewCompatUtil;

class ReservationWizardPagerFragment$2 implements ViewTreeObserver.OnGlobalLayoutListener
{
	ReservationWizardPagerFragment$2(ReservationWizardPagerFragment fragment) {
		this.fragment = fragment;
	}

	final ReservationWizardPagerFragment fragment;

	@Override
	public void onGlobalLayout() {
		// The listener removes itself first, so the load is requested at most once.
		ViewCompatUtil.removeOnGlobalLayoutListener(fragment.header.getViewTreeObserver(), this);

		int height = fragment.header.getHeight();
		int width = fragment.header.getWidth();
		// A zero width or height, or a missing provider, skips the load; because the listener is
		// already removed, the load is not retried.
		if ((height != 0) && (width != 0) && (fragment.imageLoaderWrapperProvider != null)) {
			fragment.localImageLoaderWrapper = fragment.imageLoaderWrapperProvider.get();
			fragment.localImageLoaderWrapper.load(R.drawable.ruby_large).resize(width, height).into(fragment.target).apply();
		}
	}
}
