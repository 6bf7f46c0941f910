/*
 * Keeps the fragment's currentStep in line with the page the pager selects, then refreshes the
 * step header and navigation state.
 */
package com.valviro.app.ui.reservations.reservationwizard;

import android.support.v4.view.ViewPager;

class ReservationWizardPagerFragment$3 extends ViewPager.SimpleOnPageChangeListener
{
	ReservationWizardPagerFragment$3(ReservationWizardPagerFragment fragment) {
		this.fragment = fragment;
	}

	final ReservationWizardPagerFragment fragment;

	@Override
	public void onPageSelected(int position) {
		// Must come before updateStepViews, which reads currentStep.
		this.fragment.currentStep = position;
		this.fragment.updateStepViews();
	}
}
