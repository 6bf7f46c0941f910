/*
 * Contract through which the payment presenter drives a pay-and-go payment screen. The methods
 * cover popups and warnings, values the presenter reads back (total, identifier, ticket code,
 * pending amount), enabling and checking each payment option, credit card list updates, and the
 * outcomes of ticket validation, order validation and confirmation. It extends PaymentView, so
 * implementers also satisfy that contract. PaymentTicketBaseActivity implements part of it by
 * forwarding to its fragment.
 */
package com.valviro.app.ui.payandgo.payment;

import com.valviro.app.ui.payments_base.PaymentView;
import com.torravio.valviro.core.data.Amount;
import com.torravio.valviro.core.data.ConfirmOrder;
import com.torravio.valviro.core.data.PaymentPopupDetail;
import com.torravio.valviro.core.data.UITicketDetail;
import com.torravio.valviro.core.data.ValidateOrder;
import com.torravio.valviro.core.server.models.CreditCardData;

import java.util.List;

public interface PaymentTicketView extends PaymentView {

    void showPopup(PaymentPopupDetail paymentPopup);

    /**
     * Returns strings, so the presenter must parse them if it needs numbers.
     */
    String getTotal();

    String getGuid();

    String getTicketCode();

    void fullPaymentTicketSuccess();

    void partialityPaymentTicketSuccess();

    void closePayment();

    void showWarningMessage(String message);

    void onTicketChanged();

    /**
     * The base activity reacts by hiding progress and recomputing the finish button.
     */
    void onInitialDataLoaded();

    void setPromosViewEnabled(boolean isChecked);

    void setEmployeeTicketAmount(Amount employeeTicketAmount);

    void setEuroVIPSBillsCount(Amount euroVIPSBillsAmount, int numberOfBills);

    void setEmployeeTicketAvailability(boolean available);

    void setOneClickAvailability(boolean available);

    void updateEuroVIPSBillsForEmptyEuroVIPSBills(boolean haveEuroVIPSBills);

    void updatePromosViewForEmptyPromos(boolean availablePromos);

    void updatePayViews();

    void setPromoSelected(String promoText);

    void setTicketViewEnabled(boolean isChecked);

    void setEmployeeFeeAmount(Amount feeAmount);

    void hideEmployeeFeeAmount();

    void setEasyPayViewChecked(boolean checked);

    void setEmployeeFeeViewChecked(boolean isChecked);

    /**
     * The base activity calls this with false after an external finish or an employee ticket
     * toggle, so that the button is not re-enabled until its state is recomputed.
     */
    void enabledFinishButton(boolean enabled);

    void setOneClickViewChecked(boolean isChecked);

    void onTicketValidated(UITicketDetail uiTicketDetail);

    void setCreditCardViewChecked(boolean checked);

    void onCreditCardsLoaded(List<CreditCardData> creditCards);

    /**
     * The base activity forwards this straight to the fragment's onCreditCardUpdated.
     */
    void onCreditCardUpdated();

    void onOrderConfirmedError();

    void onOrderConfirmed(ConfirmOrder confirmOrder);

    void onOrderValidationFinished(ValidateOrder validateOrder);

    String getAmountPending();
}
