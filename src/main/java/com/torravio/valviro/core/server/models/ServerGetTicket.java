/*
 * Holds a ticket record as Gson reads it from JSON. Each field is bound to a server key by its
 * @SerializedName, so the Java field names can change freely but the annotation strings must match
 * the keys exactly. Nested objects and arrays (unity, payments, cards, check lines, discounts) are
 * filled by Gson into the model types named here. Beside the ticket data it carries two separate
 * result code/text pairs and warning, alert, button and general message strings. There is no
 * logic: accessors read and write the fields directly, and a few fields have only getters, so Gson
 * is their only writer.
 */
package com.torravio.valviro.core.server.models;

import com.torravio.valviro.core.server.ServerTicketDiscount;
import com.google.gson.annotations.SerializedName;

public class ServerGetTicket {

  /**
   * ticket and ticketNumber are separate strings with their own JSON keys; nothing here links or
   * derives one from the other.
   */
  @SerializedName("ticket")
  private String ticket;
  @SerializedName("ticketNumber")
  private String ticketNumber;
  @SerializedName("unityCode")
  private String unityCode;
  @SerializedName("roomNumber")
  private String roomNumber;
  @SerializedName("tableNumber")
  private String tableNumber;
  /**
   * Primitive int, so when the JSON lacks "guestNumber" Gson leaves it at 0, which cannot be told
   * apart from an explicit 0.
   */
  @SerializedName("guestNumber")
  private int guestNumber;
  /**
   * Both payment values stay raw strings with no parsing or format check here, so they have to be
   * converted before any arithmetic.
   */
  @SerializedName("totalPayment")
  private String totalPayment;
  @SerializedName("pendingPayment")
  private String pendingPayment;
  @SerializedName("waiterName")
  private String waiterName;
  @SerializedName("openingDate")
  private String openingDate;
  @SerializedName("closureDate")
  private String closureDate;
  @SerializedName("unity")
  private ServerUnity unity;
  @SerializedName("payments")
  private ServerTicketPayment[] payments;
  @SerializedName("cards")
  private ServerGetTicketCard[] cards;
  /**
   * The Java field is named serverChecklines but binds to the JSON key "checkLines"; the accessors
   * use the Java name.
   */
  @SerializedName("checkLines")
  private ServerCheckline[] serverChecklines;
  /**
   * codeResult and descriptionResult are strings with their own keys, separate from the int
   * resultCode and resultText pair below; each pair is filled independently.
   */
  @SerializedName("codeResult")
  private String codeResult;
  @SerializedName("descriptionResult")
  private String descriptionResult;
  /**
   * Like guestNumber, an absent "resultCode" reads as 0.
   */
  @SerializedName("resultCode")
  private int resultCode;
  @SerializedName("resultText")
  private String resultText;
  @SerializedName("discounts")
  private ServerTicketDiscount[] discounts;
  /**
   * warningMessage has a setter, but button1 and button2 below have only getters, so their values
   * come solely from deserialization.
   */
  @SerializedName("warningMessage")
  private String warningMessage;
  @SerializedName("button1")
  private String button1;
  @SerializedName("button2")
  private String button2;
  @SerializedName("guid")
  private String guid;
  @SerializedName("message")
  private String message;
  /**
   * No setter exists, so alertMessage is written only when Gson reads the "alertMessage" key and
   * stays null otherwise.
   */
  @SerializedName("alertMessage")
  private String alertMessage;

  public String getAlertMessage() {
    return alertMessage;
  }

  public String getTicketNumber() {
    return ticketNumber;
  }

  public void setTicketNumber(String ticketNumber) {
    this.ticketNumber = ticketNumber;
  }

  public String getUnityCode() {
    return unityCode;
  }

  public void setUnityCode(String unityCode) {
    this.unityCode = unityCode;
  }

  public String getRoomNumber() {
    return roomNumber;
  }

  public void setRoomNumber(String roomNumber) {
    this.roomNumber = roomNumber;
  }

  public String getTableNumber() {
    return tableNumber;
  }

  public void setTableNumber(String tableNumber) {
    this.tableNumber = tableNumber;
  }

  public int getGuestNumber() {
    return guestNumber;
  }

  public void setGuestNumber(int guestNumber) {
    this.guestNumber = guestNumber;
  }

  public String getTotalPayment() {
    return totalPayment;
  }

  public void setTotalPayment(String totalPayment) {
    this.totalPayment = totalPayment;
  }

  public String getPendingPayment() {
    return pendingPayment;
  }

  public void setPendingPayment(String pendingPayment) {
    this.pendingPayment = pendingPayment;
  }

  public String getWaiterName() {
    return waiterName;
  }

  public void setWaiterName(String waiterName) {
    this.waiterName = waiterName;
  }

  public String getOpeningDate() {
    return openingDate;
  }

  public void setOpeningDate(String openingDate) {
    this.openingDate = openingDate;
  }

  public String getClosureDate() {
    return closureDate;
  }

  public void setClosureDate(String closureDate) {
    this.closureDate = closureDate;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public String getGuid() {
    return guid;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public String getTicket() {
    return ticket;
  }

  public void setTicket(String ticket) {
    this.ticket = ticket;
  }

  public int getResultCode() {
    return resultCode;
  }

  public void setResultCode(int resultCode) {
    this.resultCode = resultCode;
  }

  public String getResultText() {
    return resultText;
  }

  public void setResultText(String resultText) {
    this.resultText = resultText;
  }

  /**
   * Array getters return the stored array itself, so changing an element through the result
   * changes this object; an absent key gives null rather than an empty array.
   */
  public ServerTicketPayment[] getPayments() {
    return payments;
  }

  public void setPayments(ServerTicketPayment[] payments) {
    this.payments = payments;
  }

  public ServerGetTicketCard[] getCards() {
    return cards;
  }

  public void setCards(ServerGetTicketCard[] cards) {
    this.cards = cards;
  }

  public ServerCheckline[] getServerChecklines() {
    return serverChecklines;
  }

  public void setServerChecklines(ServerCheckline[] serverChecklines) {
    this.serverChecklines = serverChecklines;
  }

  public String getCodeResult() {
    return codeResult;
  }

  public void setCodeResult(String codeResult) {
    this.codeResult = codeResult;
  }

  public String getDescriptionResult() {
    return descriptionResult;
  }

  public void setDescriptionResult(String descriptionResult) {
    this.descriptionResult = descriptionResult;
  }

  public ServerUnity getUnity() {
    return unity;
  }

  public void setUnity(ServerUnity unity) {
    this.unity = unity;
  }

  public ServerTicketDiscount[] getDiscounts() {
    return discounts;
  }

  public void setDiscounts(ServerTicketDiscount[] discounts) {
    this.discounts = discounts;
  }

  public String getWarningMessage() {
    return warningMessage;
  }

  public void setWarningMessage(String warningMessage) {
    this.warningMessage = warningMessage;
  }

  public String getButton1() {
    return button1;
  }

  public String getButton2() {
    return button2;
  }
}
