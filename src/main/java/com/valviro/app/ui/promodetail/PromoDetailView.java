/*
 * Promo detail view type; it adds no methods to ServerView, only a distinct binding key.
 */
package com.valviro.app.ui.promodetail;

import com.valviro.app.ui.common.callback.ServerView;

public interface PromoDetailView extends ServerView {

}
