/*
 * Builds the plain-text lines of a payment summary from string resources and payment data. There
 * is a promotion line, a plural euro-credit line, and one line for each payment method whose
 * layout depends on PaymentSummaryType. Ticket summaries put the amount with currency on its own
 * line. Other summaries show either the amount or, when everything is paid, the pay-all text next
 * to the label.
 */
package com.valviro.app.ui.utils.summary;

import android.content.Context;

import com.valviro.app.R;
import com.valviro.app.data.PaymentDataBase;
import com.valviro.app.data.PaymentDataEmployee;

public class PaymentSummaryGenerator {

  /**
   * Appends a space and the euro sign, so "12.50" becomes "12.50 €". An empty total stays empty,
   * so no lone currency symbol is printed.
   */
  private String getTotalWithCurrency(String total) {
    if (total.isEmpty()) {
      return "";
    }
    return total+" €";
  }

  public String generatePromotionSummary(Context context, PaymentDataBase data) {
    return context.getString(R.string.bill_summary_promo_text)
        + " "
        + data.getPromo().getTitle()
        + " \n ";
  }

  public String generateEuroVipsSummary(Context context, int euroVipsToConsume) {
    StringBuilder summary = new StringBuilder();
    // The count is printed first, and getQuantityString then picks the plural form of the euro
    // word for that same count. For example, a count of 1 and a count of 5 can resolve to
    // different forms.
    summary.append(euroVipsToConsume)
        .append(" ")
        .append(context.getResources().getQuantityString(R.plurals.txt_euros, euroVipsToConsume))
        .append(" ")
        .append(context.getString(R.string.txt_euro_vos))
        .append("\n");
    return summary.toString();
  }

  public String generateOneClickMessage(Context context, PaymentDataBase data,
      PaymentSummaryType type) {
    // getTotal() is dereferenced before the type and pay-all checks, so it must be non-null even
    // when the pay-all text replaces the amount.
    String payTotal =
        getTotalWithCurrency(data.getPayTotalData().getTotal().toString());

    if (type == PaymentSummaryType.TICKET) {
      return context.getString(R.string.txt_one_click) +
          " \n" +
          payTotal +
          "\n";
    } else {
      return context.getString(R.string.txt_one_click)
          + " "
          + (data.getPayTotalData().isPayAll() ?
          context.getString(R.string.txt_pay_all) + "\n" : payTotal) +
          "\n";
    }
  }

  public String generatePrepaidMessage(Context context, PaymentDataBase data,
      PaymentSummaryType type) {
    String payTotal =
        getTotalWithCurrency(data.getPayTotalData().getTotal().toString());

    if (type == PaymentSummaryType.TICKET) {
      return context.getString(R.string.txt_prepaid) +
          " \n" +
          payTotal +
          "\n";
    } else {
      return context.getString(R.string.txt_prepaid)
          + " "
          + (data.getPayTotalData().isPayAll() ?
          context.getString(R.string.txt_pay_all) + "\n" : payTotal + "\n");
    }
  }

  public String generateEmployeeCardMessage(Context context, PaymentDataBase data,
      PaymentSummaryType type) {
    String payTotal =
        getTotalWithCurrency(data.getPayTotalData().getTotal().toString());

    if (type == PaymentSummaryType.TICKET) {
      return context.getString(R.string.txt_employee_card) +
          " \n" +
          payTotal +
          "\n";
    } else {
      return context.getString(R.string.txt_employee_card)
          + " "
          + (data.getPayTotalData().isPayAll() ?
          context.getString(R.string.txt_pay_all) + "\n" : payTotal + "\n");
    }
  }

  /**
   * Uses the employee ticket amount instead of the pay total, and puts it on the same line as the
   * label whatever the summary type.
   */
  public String generateEmployeeTicketMessage(Context context, PaymentDataEmployee data,
      PaymentSummaryType type) {
    String payTotal =
        getTotalWithCurrency(data.getEmployeeTicketAmount().toString());
    return context.getString(R.string.txt_employee_ticket) + " " + payTotal + "\n";
  }
}
