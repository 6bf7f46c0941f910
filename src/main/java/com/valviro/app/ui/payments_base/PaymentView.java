/*
 * Contract through which the presenter drives the payment screen. It covers enabling and
 * availability toggles, checked states of each payment option, amounts and counts to show, and
 * callbacks for the initial load, order validation, confirmation, new-hour notices and credit
 * cards. UnificationPaymentBaseActivity implements it and forwards most UI calls to its hosted
 * fragment. It leaves the order-result callbacks and enabledFinishButton to its concrete
 * subclasses. The interface also extends SectionImageView for section image callbacks.
 */
package com.valviro.app.ui.payments_base;

import com.valviro.app.ui.common.callback.SectionImageView;
import com.torravio.valviro.core.data.Amount;
import com.torravio.valviro.core.data.ConfirmOrder;
import com.torravio.valviro.core.data.ValidateOrder;
import com.torravio.valviro.core.server.models.CreditCardData;

import java.util.List;

public interface PaymentView extends SectionImageView {
  void setPromosViewEnabled(boolean enabled);
  
  void setTicketViewEnabled(boolean enabled);
  
  void setEuroVIPSBillsCount(Amount amountPrepaidCard, int amountBillsEuroVIPS);
  
  void setEmployeeTicketAmount(Amount amount);
  
  void setEmployeeTicketAvailability(boolean available);
  
  void setOneClickAvailability(boolean available);
  
  void updatePromosViewForEmptyPromos(boolean isPromosEmpty);
  
  void updateEuroVIPSBillsForEmptyEuroVIPSBills(boolean isEuroVIPSBillsEmpty);
  
  void setPromoSelected(String promoId);
  
  void setEmployeeFeeAmount(Amount employeeFeeAmount);
  
  void hideEmployeeFeeAmount();
  
  void setEasyPayViewChecked(boolean easyPayViewChecked);
  
  void setEmployeeFeeViewChecked(boolean employeeFeeViewChecked);
  
  void setOneClickViewChecked(boolean oneClickViewChecked);
  
  void setCreditCardViewChecked(boolean creditCardViewChecked);
  
  void enabledFinishButton(boolean enabled);
  
  void onInitialDataLoaded();
  
  void onOrderValidationFinished(ValidateOrder validateOrder);
  
  void onOrderConfirmed(ConfirmOrder confirmOrder);
  
  void onOrderConfirmedError();
  
  /**
   * The two new-hour callbacks share one signature; the OnConfirm variant is the one signalled
   * during confirmation.
   */
  void onOrderNewHourReceived(String newHour, String newHourMessage);
  
  void onOrderNewHourReceivedOnConfirm(String newHour, String newHourMessage);
  
  void onCreditCardsLoaded(List<CreditCardData> creditCards);
  
  void onCreditCardUpdated();
}
