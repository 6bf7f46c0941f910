/*
 * Receives the loaded header image and sets it as the background of the fragment's header view.
 */
package com.valviro.app.ui.reservations.reservationwizard;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.valviro.app.ui.utils.ViewCompatUtil;
import com.valviro.app.ui.utils.images.ImageLoaderTarget;
import com.squareup.picasso.Picasso;

class ReservationWizardPagerFragment$1 extends ImageLoaderTarget
{
	ReservationWizardPagerFragment$1(ReservationWizardPagerFragment fragment) {
		this.fragment = fragment;
	}

	final ReservationWizardPagerFragment fragment;

	@Override
	public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
		// Building the drawable with the fragment's resources gives it the display density of
		// those resources.
		Drawable d = new BitmapDrawable(fragment.getResources(), bitmap);
		ViewCompatUtil.setBackground(fragment.header, d);
	}
}
