/*
 * Holds one bill: its codes, dates, amounts, exchange details and a seen flag, with status kept as
 * a raw int and the id kept as text. getStatus turns the int back into EuroVIPSBillType. Equality
 * and hashing rest on ticketCode alone, and the natural order puts unseen bills first, then sorts
 * by expiry.
 */
package com.torravio.valviro.core.data;

import com.torravio.valviro.core.utils.TextUtils;

import java.util.Date;
import java.util.Objects;

public class EuroVIPSData implements Comparable<EuroVIPSData> {

  private Unity unity;
  private String ticketCode = "";
  /**
   * Kept as text; the default "-1" stays until an id is set through the constructor or
   * setDoubleId.
   */
  private String doubleId = "-1";
  private boolean seen = false;
  private String longTicketCode = "";
  private Date releaseDate;
  private Date expiryDate;
  /**
   * Raw status code; it may hold values outside EuroVIPSBillType, which getStatus then reports as
   * DEFAULT.
   */
  private int status;
  private String exchangeCardCode;
  private String exchangeCardName;
  private Amount exchangeAmount;
  private Amount namedAmount;
  private Date exchangeDate;

  public EuroVIPSData() {
  }

  public EuroVIPSData(String ticketCode, Date releaseDate, Date expiryDate, int status, String exchangeCardCode, String exchangeCardName,
      Amount exchangeAmount, Amount namedAmount, Date exchangeDate, double id, boolean seen, String longBillNumber) {
    this.ticketCode = ticketCode;
    this.releaseDate = releaseDate;
    this.expiryDate = expiryDate;
    this.status = status;
    this.exchangeCardCode = exchangeCardCode;
    this.exchangeCardName = exchangeCardName;
    this.exchangeAmount = exchangeAmount;
    this.namedAmount = namedAmount;
    this.exchangeDate = exchangeDate;
    this.seen = seen;
    // The double id is stored as its Double.toString text, so an id of 12 becomes "12.0".
    this.doubleId = Double.toString(id);
    this.longTicketCode = longBillNumber;
  }

  /**
   * Maps 0 to 3 onto their constants; any other value, such as 7, falls back to DEFAULT.
   */
  private EuroVIPSBillType getStatusFromInt(int status) {
    switch (status) {
      case 0:
        return EuroVIPSBillType.DEFAULT;
      case 1:
        return EuroVIPSBillType.AVAILABLE;
      case 2:
        return EuroVIPSBillType.EXCHANGED;
      case 3:
        return EuroVIPSBillType.EXPIRED;
    }
    return EuroVIPSBillType.DEFAULT;
  }

  public String getTicketCode() {
    return ticketCode;
  }

  public void setTicketCode(String ticketCode) {
    this.ticketCode = ticketCode;
  }

  public void setReleaseDate(Date releaseDate) {
    this.releaseDate = releaseDate;
  }

  public Date getReleaseDate() {
    return releaseDate;
  }

  public Date getExpiryDate() {
    return expiryDate;
  }

  public void setExpiryDate(Date expiryDate) {
    this.expiryDate = expiryDate;
  }

  /**
   * Returns the same Date as getExpiryDate, not formatted text.
   */
  public Date getExpireDateString() {
    return expiryDate;
  }

  public EuroVIPSBillType getStatus() {
    return getStatusFromInt(status);
  }

  public int getStatusCode() {
    return status;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public void setStatus(EuroVIPSBillType statusType) {
    this.status = statusType.getStatusCode();
  }

  public String getExchangeCardCode() {
    // Cuts the card code to its first 10 characters; the code must be set first, because a null
    // code throws here.
    return exchangeCardCode.length() > 10 ? exchangeCardCode.substring(0, 10) : exchangeCardCode;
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
    this.exchangeAmount = exchangeAmount;
  }

  public Amount getNamedAmount() {
    return namedAmount;
  }

  public void setNamedAmount(Amount namedAmount) {
    this.namedAmount = namedAmount;
  }

  public void setExchangeDate(Date exchangeDate) {
    this.exchangeDate = exchangeDate;
  }

  public Date getExchangeDateString() {
    return exchangeDate;
  }

  public double getDoubleId() {
    // Parses the stored text back when TextUtils.iscorrectTexts accepts it and returns 0
    // otherwise, so "12.0" gives 12.0.
    return TextUtils.iscorrectTexts(doubleId) ? Double.valueOf(doubleId) : 0;
  }

  public String getDoubleIdString() {
    return doubleId;
  }

  public void setDoubleId(double idDouble) {
    this.doubleId = Double.toString(idDouble);
  }

  public Unity getUnity() {
    return unity;
  }

  public void setUnity(Unity unity) {
    this.unity = unity;
  }

  public boolean isSeen() {
    return seen;
  }

  public void setSeen(boolean seen) {
    this.seen = seen;
  }

  public String getLongTicketCode() {
    return longTicketCode;
  }

  public void setLongTicketCode(String longTicketCode) {
    this.longTicketCode = longTicketCode;
  }

  @Override public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (obj == this) {
      return true;
    }

    // The getClass comparison means a subclass instance never equals this class; two bills match
    // when their ticket codes are equal.
    if (this.getClass() == obj.getClass()) {
      EuroVIPSData vipsData = (EuroVIPSData) obj;

      return vipsData.getTicketCode().equals(this.getTicketCode());
    } else {
      return false;
    }
  }

  @Override public int compareTo(EuroVIPSData vipsData) {

    // Unseen bills sort before seen ones, and bills with the same seen flag then order by expiry,
    // earliest first; both need a non-null expiryDate. For example, an unseen bill expiring later
    // still comes before a seen bill expiring earlier. This order ignores ticketCode, which equals
    // uses.
    if (!this.isSeen() && vipsData.isSeen()) {
      return -1;
    }
    if (!vipsData.isSeen() && this.isSeen()) {
      return 1;
    }

    return Long.compare(this.getExpiryDate().getTime(), vipsData.getExpiryDate().getTime());
  }

  @Override public int hashCode() {
    // Hashes ticketCode only, matching equals.
    return Objects.hashCode(getTicketCode());
  }

}
