/*
 * Callbacks OneClickPresenter makes on its screen: navigation to the payment flow or PayPal setup,
 * display of cards and one-click info, and result messages. The progress and server-error calls it
 * also uses are inherited through RefreshableView.
 */
package com.valviro.app.ui.oneclick;

import com.valviro.app.ui.common.activities.RefreshableView;
import com.torravio.valviro.core.data.OneClickInfo;
import com.torravio.valviro.core.server.ServerPaypalToken;
import com.torravio.valviro.core.server.models.CreditCardData;

import java.util.List;

public interface OneClickView extends RefreshableView {

  void navigateToPaymentFlow(String payment);

  void oneClickConfigurationSucceeded(Boolean active);

  void oneClickConfigurationUnknownError();

  void showOneClickInfo(OneClickInfo oneClickInfo);

  void showOneClickInfoError();

  void showDeleteOneClickSuccess();

  void showDeleteOneClickFailed();

  void showCreditCardList(List<CreditCardData> creditCardDataList);

  void showDeletedCreditCardMessage();

  void onPaypalAccountAdded();

  void navigateToAddPaypalAccount(ServerPaypalToken tokenPaypal);

  /**
   * Receives whether the user has at least one stored card, after hasAtLeastOneCard.
   */
  void oneClickConfigured(boolean configured);
}
