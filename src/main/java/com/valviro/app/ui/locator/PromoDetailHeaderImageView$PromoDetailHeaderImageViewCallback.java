/*
 * Reports a click on a promotion header image, together with its URL.
 */
package com.valviro.app.ui.locator;

public interface PromoDetailHeaderImageView$PromoDetailHeaderImageViewCallback {
	void onClickImageHeader(String imageUrl);
}
