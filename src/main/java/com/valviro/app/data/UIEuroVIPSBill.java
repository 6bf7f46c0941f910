/*
 * Serializable bill record identified by its ticket code: equals and hashCode use only ticketCode,
 * so two bills with the same code match in collections whatever their other fields. The displayed
 * exchange amount depends on status and doubleId through recalculateExchangeAmount. The
 * hasBeenDoubled flag is shared by the three setters that call it.
 */
package com.valviro.app.data;

import com.torravio.valviro.core.data.Amount;
import com.torravio.valviro.core.data.EuroVIPSBillType;

import java.io.Serializable;
import java.util.Date;

public class UIEuroVIPSBill implements Serializable{

  /**
   * Starts as "" so that a bill made with the no-arg constructor still has a code for equals and
   * hashCode.
   */
  private String ticketCode = "";
  private String releaseDate;
  private String exchangeDate;
  private Date release;
  private Date expiryDate;
  private EuroVIPSBillType status;
  private String exchangeCardCode;
  private String exchangeCardName;
  private Amount exchangeAmount;
  private Amount namedAmount;
  private UIVIPSUnity unity;
  private double doubleId = 0.0;
  private boolean seen = false;
  /**
   * Records whether the current exchangeAmount has been doubled; only setExchangeAmount clears it
   * again.
   */
  private boolean hasBeenDoubled = false;
  private String longTicketCode;

  public UIEuroVIPSBill() {
  }

  /**
   * Assigns every field as passed and does not double anything. If the bill is AVAILABLE with
   * doubleId above 0, the first later call to setStatus or setDoubleId doubles the view amount of
   * the Amount object that the caller passed in.
   */
  public UIEuroVIPSBill(String ticketCode, String releaseDate, String exchangeDate, Date release,
      Date expiryDate, EuroVIPSBillType status, String exchangeCardCode, String exchangeCardName,
      Amount exchangeAmount, Amount namedAmount, double doubleId, UIVIPSUnity unity, boolean seen, String longTicketCode) {
    this.ticketCode = ticketCode;
    this.releaseDate = releaseDate;
    this.exchangeDate = exchangeDate;
    this.release = release;
    this.expiryDate = expiryDate;
    this.status = status;
    this.exchangeCardCode = exchangeCardCode;
    this.exchangeCardName = exchangeCardName;
    this.exchangeAmount = exchangeAmount;
    this.namedAmount = namedAmount;
    this.doubleId = doubleId;
    this.unity = unity;
    this.seen = seen;
    this.longTicketCode = longTicketCode;
  }

  public String getTicketCode() {
    return ticketCode;
  }

  public void setTicketCode(String ticketCode) {
    this.ticketCode = ticketCode;
  }

  public EuroVIPSBillType getStatus() {
    return status;
  }

  public void setStatus(EuroVIPSBillType status) {
    this.status = status;
    recalculateExchangeAmount();
  }

  public String getExchangeCardCode() {
    return exchangeCardCode;
  }

  public void setExchangeCardCode(String exchangeCardCode) {
    this.exchangeCardCode = exchangeCardCode;
  }

  public String getExchangeCardName() {
    return exchangeCardName;
  }

  public void setExchangeCardName(String exchangeCardName) {
    this.exchangeCardName = exchangeCardName;
  }

  public Amount getExchangeAmount() {
    return exchangeAmount;
  }

  public void setExchangeAmount(Amount exchangeAmount) {
    // Builds a new Amount from the server amount, so any doubling that follows changes this copy,
    // not the caller's object. For example, with status AVAILABLE and doubleId 1, the new copy's
    // view amount is doubled at once.
    this.exchangeAmount = new Amount(exchangeAmount.getServerAmount());
    hasBeenDoubled = false;
    recalculateExchangeAmount();
  }

  public Amount getNamedAmount() {
    return namedAmount;
  }

  public void setNamedAmount(Amount namedAmount) {
    this.namedAmount = namedAmount;
  }

  public double getDoubleId() {
    return doubleId;
  }

  public void setDoubleId(double doubleId) {
    this.doubleId = doubleId;
    recalculateExchangeAmount();
  }

  /**
   * Doubles the view amount at most once per exchange amount set, e.g. 5 becomes 10. It needs status AVAILABLE
   * and a positive doubleId. Each of the three setters calls this, so whichever completes the
   * condition triggers it. exchangeAmount must already be set by then. The constructor does not
   * call this.
   */
  private void recalculateExchangeAmount() {
    if(!hasBeenDoubled && status == EuroVIPSBillType.AVAILABLE && doubleId>0){
      hasBeenDoubled = true;
      exchangeAmount.setViewAmount(exchangeAmount.getViewAmount()*2);
    }
  }

  public UIVIPSUnity getUnity() {
    return unity;
  }

  public void setUnity(UIVIPSUnity unity) {
    this.unity = unity;
  }

  public boolean isSeen() {
    return seen;
  }

  public void setSeen(boolean seen) {
    this.seen = seen;
  }

  public Date getRelease() {
    return release;
  }

  public void setRelease(Date release) {
    this.release = release;
  }

  public String getReleaseDate() {
    return releaseDate;
  }

  public void setReleaseDate(String releaseDate) {
    this.releaseDate = releaseDate;
  }

  public Date getExpiryDate() {
    return expiryDate;
  }

  public void setExpiryDate(Date expiryDate) {
    this.expiryDate = expiryDate;
  }

  public String getExchangeDate() {
    return exchangeDate;
  }

  public void setExchangeDate(String exchangeDate) {
    this.exchangeDate = exchangeDate;
  }

  public String getLongTicketCode() {
    return longTicketCode;
  }

  public void setLongTicketCode(String longTicketCode) {
    this.longTicketCode = longTicketCode;
  }

  @Override public boolean equals(Object obj) {

    // Objects of the same class compare by ticket code alone. Any other argument falls back to
    // Object.equals, which is identity, so null or another class gives false.
    if(obj != null && this.getClass() == obj.getClass())
      return this.getTicketCode().equals(((UIEuroVIPSBill) obj).getTicketCode());
    else
      return super.equals(obj);
  }

  @Override public int hashCode() {
    // Hashes only ticketCode, keeping hashCode consistent with equals.
    return ticketCode == null ? 0 : ticketCode.hashCode();
  }
}
