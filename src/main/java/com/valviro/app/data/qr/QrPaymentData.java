/*
 * Builds the body of a payment QR. The constructors fill it from employee or user payment data,
 * and setters and add methods can change it afterwards. createContent writes the token, then only
 * one of the prepaid/one-click amount or the employee card amount depending on paymentTicketType,
 * then an optional ticket and promo. After these come employee ticket amounts and then VIPS bill
 * ids, each after '|', and writing stops when the space runs out. Float.MAX_VALUE in either amount
 * marks a pay-all request and prints as the fixed total text.
 */
package com.valviro.app.data.qr;

import com.valviro.app.data.PayTotalData;
import com.valviro.app.data.PaymentDataEmployee;
import com.valviro.app.data.PaymentDataUser;
import com.valviro.app.data.PaymentSectionType;
import com.valviro.app.data.PaymentTicketType;
import com.valviro.app.data.UICampaignData;
import com.torravio.valviro.core.data.Amount;

import java.util.ArrayList;
import java.util.List;

public class QrPaymentData extends QrData {

  private static final int PAY_BILL_ID_LENGTH = 9;
  private static final String DEFAULT_TICKET = "000000000000000000000000";
  private static final String DEFAULT_PROMO = "0000000000000000000000000000000000000";
  private static final String DEFAULT_TOTAL_WO_TICKET = "TOTAL0";
  private static final char DIVIDER = '|';
  private static final char EMPLOYEE_PREFIX = '$';
  private static final char TICKET_PREFIX = 'T';
  private static final int CARD_LENGTH = 6;
  private static final String DEFAULT_TOKEN = "00000000";
  private static final String FORMATTER = "%s%s%s%s%s";

  private float prepaidCardOrOneClickAmount;
  private float employeeCard;

  private List<Float> employeeTicketsList;
  private List<String> euroVIPSBillIsList;

  private String token = DEFAULT_TOKEN;
  private String ticketId = null;
  private String promoId = null;

  private PaymentTicketType paymentTicketType = PaymentTicketType.PREPAID;

  /**
   * Stays null with the card-number-only constructor until setExternalPayment is called;
   * createContent throws while it is null.
   */
  private ExternalPayment externalPayment;

  public QrPaymentData(String cardNumber) {
    super(QrType.PAYMENT, cardNumber);
    employeeTicketsList = new ArrayList<>();
    euroVIPSBillIsList = new ArrayList<>();
  }

  /**
   * On pay-all, both amounts get the Float.MAX_VALUE marker; setCommonData sets the
   * prepaid/one-click one. The employee ticket amount is added only when it is present and
   * positive, in its view form.
   */
  public QrPaymentData(PaymentDataEmployee paymentDataEmployee, String cardNumber) {
    this(cardNumber);

    setCommonData(paymentDataEmployee.hasExternalPayment(getPaymentSectionType()),
        paymentDataEmployee.getPromo(), paymentDataEmployee.getPayTotalData());

    if (paymentDataEmployee.getPayTotalData().isPayAll()) {
      employeeCard = Float.MAX_VALUE;
    }

    Amount employeeCardAmount = paymentDataEmployee.getEmployeeTicketAmount();
    if (employeeCardAmount != null && employeeCardAmount.isPositive()) {
      employeeTicketsList.add(employeeCardAmount.getViewAmount());
    }
  }

  /**
   * The list returned by getEuroVIPSBillsIds replaces the empty one, so later addVIPSPayBill and
   * clearVIPSPayBills calls act on that returned list.
   */
  public QrPaymentData(PaymentDataUser paymentDataUser, String cardNumber) {
    this(cardNumber);

    setCommonData(paymentDataUser.hasExternalPayment(getPaymentSectionType()),
        paymentDataUser.getPromo(), paymentDataUser.getPayTotalData());

    euroVIPSBillIsList = paymentDataUser.getEuroVIPSBillsIds();
  }

  /**
   * NORMAL is chosen when the payment data reports an external payment for this class's payment
   * section type; the promo id is the campaign's ticket code, or null when there is no promo.
   */
  private void setCommonData(boolean hasExternalPayment, UICampaignData promo,
      PayTotalData payTotalData) {
    externalPayment = hasExternalPayment ? ExternalPayment.NORMAL : ExternalPayment.NONE;
    paymentTicketType = payTotalData.getPaymentTicketType();
    promoId = promo != null ? promo.getTicketCode() : null;

    if (payTotalData.isPayAll()) {
      prepaidCardOrOneClickAmount = Float.MAX_VALUE;
    }
  }

  public String getToken() {
    return token;
  }

  public void setToken(String token) {
    this.token = token;
  }

  public float getPrepaidCardOrOneClickAmount() {
    return prepaidCardOrOneClickAmount;
  }

  public void setPrepaidCardOrOneClickAmount(float prepaidCardOrOneClickAmount) {
    this.prepaidCardOrOneClickAmount = prepaidCardOrOneClickAmount;
  }

  public float getEmployeeCard() {
    return employeeCard;
  }

  public void setEmployeeCard(float employeeCard) {
    this.employeeCard = employeeCard;
  }

  public String getTicketId() {
    return ticketId;
  }

  public void setTicketId(String ticketId) {
    this.ticketId = ticketId;
  }

  public String getPromoId() {
    return promoId;
  }

  public void setPromoId(String promoId) {
    this.promoId = promoId;
  }

  public ExternalPayment getExternalPayment() {
    return externalPayment;
  }

  public void setExternalPayment(ExternalPayment externalPayment) {
    this.externalPayment = externalPayment;
  }

  /**
   * Duplicates are skipped by Float value equality: adding 7.5 twice keeps a single entry.
   */
  public void addFoodPayBill(float foodPayBill) {
    if (!employeeTicketsList.contains(foodPayBill)) {
      employeeTicketsList.add(foodPayBill);
    }
  }

  public void clearFoodPayBills() {
    employeeTicketsList.clear();
  }

  public List<Float> getFoodPayBills() {
    return employeeTicketsList;
  }

  public void addVIPSPayBill(String vipsPayBillId) {
    if (!euroVIPSBillIsList.contains(vipsPayBillId)) {
      euroVIPSBillIsList.add(vipsPayBillId);
    }
  }

  public void clearVIPSPayBills() {
    euroVIPSBillIsList.clear();
  }

  public List<String> getVIPSPayBills() {
    return euroVIPSBillIsList;
  }

  /**
   * The order of the pieces is fixed, and an empty string stands in for each optional piece. VIPS
   * bills are appended only if every employee ticket fit.
   */
  @Override public String createContent(int maxLength) {
    if (externalPayment == null) {
      throw new IllegalStateException("ExternalPayment not set");
    }

    String employeeCard = formatEmployeeCard();
    String prepaidCardOrOneClickAmount = formatPrepaidCardOrOneClick();
    String ticketId = formatTicket();
    String promoId = formatPromo();

    String contentData = String.format(FORMATTER, token, prepaidCardOrOneClickAmount, employeeCard, ticketId, promoId);

    StringBuilder foodTicketData = new StringBuilder(contentData);

    if (appendEmployeeTicketsList(foodTicketData, maxLength)) {
      appendVIPSBills(foodTicketData, maxLength);
    }

    return foodTicketData.toString();
  }

  private String formatPromo() {
    return promoId != null ? withPrefix(DIVIDER, promoId) : "";
  }

  private String formatTicket() {
    return ticketId != null ? withPrefix(TICKET_PREFIX, ticketId) : "";
  }

  private String formatPrepaidCardOrOneClick() {
    // Written only for ticket types other than EMPLOYEFEE and a nonzero amount, led by the ticket
    // type's own prefix character.
    if (paymentTicketType != PaymentTicketType.EMPLOYEFEE && prepaidCardOrOneClickAmount !=0) {
      return withPrefix(paymentTicketType.getPrefix(),
          formatCard(prepaidCardOrOneClickAmount));
    }

    return "";
  }

  private String formatEmployeeCard() {
    return paymentTicketType == PaymentTicketType.EMPLOYEFEE && employeeCard != 0 ? withPrefix(EMPLOYEE_PREFIX,
        formatCard(employeeCard)) : "";
  }

  /**
   * Example: 12.5 goes through truncateFloat(…, 4, 2) as "0012" plus "50", giving "001250", which
   * is already 6 characters, so the outer padding changes nothing. The pay-all marker prints the
   * fixed total text instead.
   */
  private String formatCard(float employeeCard) {
    return employeeCard == Float.MAX_VALUE ? DEFAULT_TOTAL_WO_TICKET
        : fillWithPadding(CARD_LENGTH, truncateFloat(employeeCard, 4, 2));
  }

  /**
   * Each entry is '|' plus 4 digits, 5 characters, and an entry is written only if more than 5
   * characters remain, so the body stays under maxLength. The first ticket that does not fit
   * returns false, which also skips the VIPS bills.
   */
  private boolean appendEmployeeTicketsList(StringBuilder body, int maxLength) {
    for (Float ticket : employeeTicketsList) {
      int remainingLength = maxLength - body.length() - 5;
      if (remainingLength > 0) {
        body.append(withPrefix(DIVIDER, truncateFloat(ticket, 2, 2)));
      } else {
        return false;
      }
    }

    return true;
  }

  /**
   * Ids longer than 9 characters keep only their last 9. The check reserves 9 characters and needs
   * one more, so '|' plus a 9-character id still fits within maxLength.
   */
  private boolean appendVIPSBills(StringBuilder foodTicketData, int maxLength) {
    for (String euroVIPSBillId : euroVIPSBillIsList) {

      if (euroVIPSBillId.length() > PAY_BILL_ID_LENGTH) {
        euroVIPSBillId =
            euroVIPSBillId.substring(euroVIPSBillId.length() - PAY_BILL_ID_LENGTH);
      }

      int remainingLength = maxLength - foodTicketData.length() - PAY_BILL_ID_LENGTH;

      if (remainingLength > 0) {
        foodTicketData.append(withPrefix(DIVIDER, euroVIPSBillId));
      } else {
        return false;
      }
    }

    return true;
  }

  /**
   * Keeps the last intTotal integer digits and cuts, without rounding, to decTotal decimals, then
   * left-pads both parts. Example: 123.45 with (2, 2) gives int "23" and decimals "45", so "2345";
   * 7.5 gives "07" and "50", so "0750".
   */
  private String truncateFloat(float number, int intTotal, int decTotal) {
    String floatAsString = String.valueOf(number);
    String[] parts = floatAsString.split("\\.");
    String intPart = parts[0];
    String decPart = "";

    if (intPart.length() > intTotal) {
      intPart = intPart.substring(intPart.length() - intTotal);
    }

    final int maxParts = parts.length;
    if (maxParts > 0) {
      decPart = parts[1];

      if (decPart.length() > decTotal) {
        decPart = decPart.substring(0, decTotal);
      }

      // Padd to right with 0
      if (decPart.length() == 1) {
        decPart = decPart.concat("0");
      }
    }

    return String.format("%s%s", fillWithPadding(intTotal, intPart),
        fillWithPadding(decTotal, decPart));
  }

  /**
   * Always false, so a payment prefix's first flag is always '0'.
   */
  @Override public boolean hasExcessBills() {
    return false;
  }

  /**
   * The second prefix flag is '1' only for NORMAL.
   */
  @Override public boolean hasExternalPayment() {
    return externalPayment == ExternalPayment.NORMAL;
  }

  public PaymentSectionType getPaymentSectionType() {
    return PaymentSectionType.UNIFICATIONPAYMENT;
  }

  public enum ExternalPayment {
    NORMAL("1"), NONE("0");

    private String code;

    ExternalPayment(String code) {
      this.code = code;
    }

    public String getCode() {
      return code;
    }
  }
}
