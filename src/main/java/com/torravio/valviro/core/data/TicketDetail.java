/*
 * Holds one ticket's details as a serializable set of fields, filled one by one through setters:
 * identifiers, amounts kept as strings, venue and service data, result fields, warning and button
 * texts, and lists of cards, payments, checklines and discounts. Nothing is checked or derived
 * when a value is set. The only logic is in two predicates: isTicketClosed reads the closure date
 * and hasEventPayment reads the alert message. Serializing an instance also writes out any
 * non-null Unity and list elements, so those objects must be serializable at runtime or writing
 * fails with NotSerializableException.
 */
package com.torravio.valviro.core.data;

import java.io.Serializable;
import java.util.List;

public class TicketDetail implements Serializable {

  private String guid;
  private String ticketNumber;
  /**
   * Payment amounts are kept as text, so any arithmetic on them means the caller has to parse
   * them; this class does no conversion or validation.
   */
  private String pendingPayment;
  private String totalPayment;
  private String address;
  private String brand;
  private String date;
  private String closureDate;
  private String country;
  private String openingDate;
  private String waiterName;
  private String tableNumber;
  /**
   * guestNumber is a primitive, so an unset value reads as 0 rather than null, unlike the String
   * fields around it.
   */
  private int guestNumber;
  private String roomNumber;
  private String id;
  private String unityCode;
  private String ticket;
  private String descriptionResult;
  private String message;
  /**
   * resultCode is an int and reads 0 when never set, while codeResult is a separate String;
   * setting one never changes the other.
   */
  private int resultCode;
  private String resultText;
  private String codeResult;
  private Unity unity;
  private String warningMessage;
  /**
   * The four lists start as null, not empty. The getters return the stored reference, so callers
   * must check for null, and any change made to a returned list changes this object.
   */
  private List<TicketDetailCard> cards;
  private List<TicketDetailPayment> payments;
  private List<TicketDetailCheckline> checklines;
  private List<TicketDetailDiscount> discounts;
  private String button1;
  private String button2;
  private String alertMessage;

  /**
   * Leaves every field at its default: reference fields null and both ints 0, ready to be filled
   * by the setters.
   */
  public TicketDetail() {
  }

  /**
   * Sets only these four fields; every other field stays null or 0. For example, isTicketClosed
   * returns false until a closure date is set.
   */
  public TicketDetail(String guid, String ticketNumber, String pendingPayment, String totalPayment) {
    this.guid = guid;
    this.ticketNumber = ticketNumber;
    this.pendingPayment = pendingPayment;
    this.totalPayment = totalPayment;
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

  public String getBrand() {
    return brand;
  }

  public void setBrand(String brand) {
    this.brand = brand;
  }

  public String getDate() {
    return date;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public void setCountry(String country) {
    this.country = country;
  }

  public String getCountry() {
    return country;
  }

  public void setTicketNumber(String ticketNumber) {
    this.ticketNumber = ticketNumber;
  }

  public String getTicketNumber() {
    return ticketNumber;
  }

  public void setUnityCode(String unityCode) {
    this.unityCode = unityCode;
  }

  public String getUnityCode() {
    return unityCode;
  }

  public void setRoomNumber(String roomNumber) {
    this.roomNumber = roomNumber;
  }

  public String getRoomNumber() {
    return roomNumber;
  }

  public void setClosureDate(String closureDate) {
    this.closureDate = closureDate;
  }

  public String getClosureDate() {
    return closureDate;
  }

  public void setTableNumber(String tableNumber) {
    this.tableNumber = tableNumber;
  }

  public String getTableNumber() {
    return tableNumber;
  }

  public void setGuestNumber(int guestNumber) {
    this.guestNumber = guestNumber;
  }

  public int getGuestNumber() {
    return guestNumber;
  }

  public void setTotalPayment(String totalPayment) {
    this.totalPayment = totalPayment;
  }

  public String getTotalPayment() {
    return totalPayment;
  }

  public void setPendingPayment(String pendingPayment) {
    this.pendingPayment = pendingPayment;
  }

  public String getPendingPayment() {
    return pendingPayment;
  }

  public void setDescriptionResult(String descriptionResult) {
    this.descriptionResult = descriptionResult;
  }

  public String getDescriptionResult() {
    return descriptionResult;
  }

  public void setOpeningDate(String openingDate) {
    this.openingDate = openingDate;
  }

  public String getOpeningDate() {
    return openingDate;
  }

  public void setWaiterName(String waiterName) {
    this.waiterName = waiterName;
  }

  public String getWaiterName() {
    return waiterName;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public String getMessage() {
    return message;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public String getGuid() {
    return guid;
  }

  public void setTicket(String ticket) {
    this.ticket = ticket;
  }

  public String getTicket() {
    return ticket;
  }

  public void setResultCode(int resultCode) {
    this.resultCode = resultCode;
  }

  public int getResultCode() {
    return resultCode;
  }

  public void setResultText(String resultText) {
    this.resultText = resultText;
  }

  public String getResultText() {
    return resultText;
  }

  public void setCards(List<TicketDetailCard> cards) {
    this.cards = cards;
  }

  public List<TicketDetailCard> getCards() {
    return cards;
  }

  public void setCodeResult(String codeResult) {
    this.codeResult = codeResult;
  }

  public String getCodeResult() {
    return codeResult;
  }

  public List<TicketDetailCheckline> getChecklines() {
    return checklines;
  }

  public void setChecklines(List<TicketDetailCheckline> checklines) {
    this.checklines = checklines;
  }

  public Unity getUnity() {
    return unity;
  }

  public void setUnity(Unity unity) {
    this.unity = unity;
  }

  public List<TicketDetailPayment> getPayments() {
    return payments;
  }

  public void setPayments(List<TicketDetailPayment> payments) {
    this.payments = payments;
  }

  public List<TicketDetailDiscount> getDiscounts() {
    return discounts;
  }

  public void setDiscounts(List<TicketDetailDiscount> discounts) {
    this.discounts = discounts;
  }

  /**
   * A ticket counts as closed when a closure date is present. Null or "" gives false, while any
   * other text, even a single space, gives true; after setClosureDate("x") this returns true.
   */
  public boolean isTicketClosed() {
    return !(closureDate == null || closureDate.isEmpty());
  }

  public String getWarningMessage() {
    return warningMessage;
  }

  public void setWarningMessage(String warningMessage) {
    this.warningMessage = warningMessage;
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
   * Returns true only when alertMessage is non-null and non-empty. It reads no payment list, so
   * setAlertMessage(null) or setAlertMessage("") makes it false whatever the payments hold.
   */
  public boolean hasEventPayment() {
    return !(alertMessage == null || alertMessage.isEmpty());
  }

  public void setAlertMessage(String alertMessage) {
    this.alertMessage = alertMessage;
  }

  public String getAlertMessage() {
    return alertMessage;
  }
}
