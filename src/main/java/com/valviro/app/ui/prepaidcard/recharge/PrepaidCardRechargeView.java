/*
 * Screen operations for prepaid card recharge. The presenter calls most of them when its requests
 * finish, passing loaded credit cards, favorites or a payment id.
 */
package com.valviro.app.ui.prepaidcard.recharge;

import com.valviro.app.ui.prepaidcard.activity.PrepaidCardBaseView;
import com.torravio.valviro.core.server.models.CreditCardData;
import com.torravio.valviro.core.server.responses.FavouriteRecharge;

import java.util.List;

public interface PrepaidCardRechargeView extends PrepaidCardBaseView {

  void showRechargeYourPartners();

  /**
   * Called with false when the associated list is missing, empty or failed, and with true
   * otherwise.
   */
  void enableAssociatedRechargeButton(boolean enable);

  void showRechargeOtherPartners();

  void showRechargeOwnCard();

  void showRechargeAcceptMessage();

  void navigateToPaymentFlow(String paymentId);

  void onCreditCardsLoaded(List<CreditCardData> creditCardDataList);

  void onCreditCardUpdated();

  void onPassCheckedSuccessful();

  void onRechargerFavoritesLoadedSuccessful(List<FavouriteRecharge> data);

  void onSavedFavorites();

  void showErrorWhenSavedRechargeToFavorites();
}
