/*
 * Mirrors TicketDetail for the UI layer, with richer types for some parts. The brand is a Brand
 * object, the venue is a UIUnityDetail, and the lists hold UI card, payment, checkline and
 * discount types. Compared with TicketDetail, it adds a chargeService array, drops country,
 * resultCode and the hasEventPayment check, and is not Serializable. All data comes in through
 * setters with no validation, and isTicketClosed is the only derived value.
 */
package com.torravio.valviro.core.data;

import com.torravio.valviro.core.UITicketDetailDiscount;

import java.util.List;

public class UITicketDetail {
  private String guid;
  private String ticketNumber;
  /**
   * Payment amounts and dates are kept as text and never parsed here, so their format is whatever
   * the caller sets.
   */
  private String pendingPayment;
  private String totalPayment;
  private String address;
  private Brand brand;
  private String date;
  private String closureDate;
  private String openingDate;
  private String waiterName;
  private String tableNumber;
  /**
   * guestNumber is a primitive and reads 0 until set; every other field here starts as null.
   */
  private int guestNumber;
  private String roomNumber;
  private String id;
  private String unityCode;
  private String ticket;
  private String descriptionResult;
  private String message;
  private String resultText;
  private String codeResult;
  private UIUnityDetail unity;
  /**
   * The lists start as null, not empty. The getters return the stored reference, so callers must
   * check for null, and any edit to a returned list changes this object.
   */
  private List<UITicketDetailCard> cards;
  private List<UITicketDetailPayment> payments;
  private List<UITicketCheckline> checklines;
  /**
   * This discount type comes from com.torravio.valviro.core, not from this package.
   */
  private List<UITicketDetailDiscount> discounts;
  private String warningMessage;
  private String button1;
  private String button2;
  private String alertMessage;
  /**
   * An untyped array; this class fixes no element type. The setter keeps the caller's array
   * itself, so later changes to that array show through getChargeService.
   */
  private Object[] chargeService;

  public String getWarningMessage() {
    return warningMessage;
  }

  public void setWarningMessage(String warningMessage) {
    this.warningMessage = warningMessage;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  /**
   * The brand is a Brand object here, while TicketDetail keeps it as a String, so one brand value
   * cannot be assigned straight to the other.
   */
  public Brand getBrand() {
    return brand;
  }

  public void setBrand(Brand brand) {
    this.brand = brand;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public String getDate() {
    return date;
  }

  public void setClosureDate(String closureDate) {
    this.closureDate = closureDate;
  }

  public String getClosureDate() {
    return closureDate;
  }

  public void setCards(List<UITicketDetailCard> cards) {
    this.cards = cards;
  }

  public List<UITicketDetailCard> getCards() {
    return cards;
  }

  public void setChargeService(Object[] chargeService) {
    this.chargeService = chargeService;
  }

  public Object[] getChargeService() {
    return chargeService;
  }

  public void setChecklines(List<UITicketCheckline> checklines) {
    this.checklines = checklines;
  }

  public List<UITicketCheckline> getChecklines() {
    return checklines;
  }

  public void setCodeResult(String codeResult) {
    this.codeResult = codeResult;
  }

  public String getCodeResult() {
    return codeResult;
  }

  public void setDescriptionResult(String descriptionResult) {
    this.descriptionResult = descriptionResult;
  }

  public String getDescriptionResult() {
    return descriptionResult;
  }

  public void setGuestNumber(int guestNumber) {
    this.guestNumber = guestNumber;
  }

  public int getGuestNumber() {
    return guestNumber;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public String getGuid() {
    return guid;
  }

  public void setOpeningDate(String openingDate) {
    this.openingDate = openingDate;
  }

  public String getOpeningDate() {
    return openingDate;
  }

  public void setRoomNumber(String roomNumber) {
    this.roomNumber = roomNumber;
  }

  public String getRoomNumber() {
    return roomNumber;
  }

  public void setPendingPayment(String pendingPayment) {
    this.pendingPayment = pendingPayment;
  }

  public String getPendingPayment() {
    return pendingPayment;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public String getMessage() {
    return message;
  }

  public void setResultText(String resultText) {
    this.resultText = resultText;
  }

  public String getResultText() {
    return resultText;
  }

  public void setTicket(String ticket) {
    this.ticket = ticket;
  }

  public String getTicket() {
    return ticket;
  }

  public void setUnityCode(String unityCode) {
    this.unityCode = unityCode;
  }

  public String getUnityCode() {
    return unityCode;
  }

  public void setTicketNumber(String ticketNumber) {
    this.ticketNumber = ticketNumber;
  }

  public String getTicketNumber() {
    return ticketNumber;
  }

  public void setTableNumber(String tableNumber) {
    this.tableNumber = tableNumber;
  }

  public String getTableNumber() {
    return tableNumber;
  }

  public void setWaiterName(String waiterName) {
    this.waiterName = waiterName;
  }

  public String getWaiterName() {
    return waiterName;
  }

  public UIUnityDetail getUnity() {
    return unity;
  }

  public void setUnity(UIUnityDetail unity) {
    this.unity = unity;
  }

  public void setTotalPayment(String totalPayment) {
    this.totalPayment = totalPayment;
  }

  public String getTotalPayment() {
    return totalPayment;
  }

  public List<UITicketDetailPayment> getPayments() {
    return payments;
  }

  public void setPayments(List<UITicketDetailPayment> payments) {
    this.payments = payments;
  }

  public List<UITicketDetailDiscount> getDiscounts() {
    return discounts;
  }

  public void setDiscounts(List<UITicketDetailDiscount> discounts) {
    this.discounts = discounts;
  }

  /**
   * Uses the same rule as TicketDetail: true only when closureDate is non-null and non-empty. So
   * "" counts as open, and any non-empty text such as "x" counts as closed.
   */
  public boolean isTicketClosed() {
    return !(closureDate == null || closureDate.isEmpty());
  }

  public void setButton1(String button1) {
    this.button1 = button1;
  }

  public String getButton1() {
    return button1;
  }

  public void setButton2(String button2) {
    this.button2 = button2;
  }

  public String getButton2() {
    return button2;
  }
  
  /**
   * alertMessage is only stored and returned; unlike TicketDetail, no predicate reads it here.
   */
  public void setAlertMessage(String alertMessage) {
    this.alertMessage = alertMessage;
  }

  public String getAlertMessage() {
    return alertMessage;
  }
}
