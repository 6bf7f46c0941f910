/*
 * Represents one bill as parsed from the server. It converts a stored int status into
 * EuroVIPSBillType and keeps an id that is set as a double but stored as a string. Two instances
 * are equal only when their ticket codes match. A EuroVIPSData with the same ticket code also
 * counts as equal.
 */
package com.torravio.valviro.core.server.models;

import com.torravio.valviro.core.data.Amount;
import com.torravio.valviro.core.data.EuroVIPSBillType;
import com.torravio.valviro.core.data.EuroVIPSData;
import com.torravio.valviro.core.utils.TextUtils;
import com.google.gson.annotations.SerializedName;

public class ServerEuroVIPSData {

  /**
   * This default applies when Gson uses the no-arg constructor and the key is absent. equals and
   * hashCode call methods on ticketCode, so it must stay non-null.
   */
  @SerializedName("ticketCode") private String ticketCode = "";
  @SerializedName("longTicketCode") private String longTicketCode = "";

  @SerializedName("releaseDate") private String releaseDate = "";
  @SerializedName("expiryDate") private String expiryDate = "";
  /**
   * This is the raw status code. getStatus maps it to EuroVIPSBillType on every call.
   */
  @SerializedName("status") private int status;
  @SerializedName("exchangeCardCode") private String exchangeCardCode;
  @SerializedName("exchangeCardName") private String exchangeCardName;
  @SerializedName("exchangeAmount") private Amount exchangeAmount;
  @SerializedName("namedAmount") private Amount namedAmount;
  @SerializedName("exchangeDate") private String exchangeDate;
  /**
   * The id is stored as text. The constructor and setDoubleId write Double.toString, so
   * setDoubleId(5) stores "5.0", and the default is "-1".
   */
  @SerializedName("doubleId") private String doubleId = "-1";
  @SerializedName("unity") private BaseServerUnity unity;
  /**
   * The seen flag starts false and is serialized like the other fields.
   */
  @SerializedName("seen") private boolean seen = false;

  public ServerEuroVIPSData() {
  }

  /**
   * This builds a bill from individual values. The double id is converted to text, so 12 becomes
   * "12.0", and seen keeps its default of false.
   */
  public ServerEuroVIPSData(String ticketCode, String releaseDate, String expiryDate, int status,
      String exchangeCardCode, String exchangeCardName, Amount exchangeAmount,
      Amount namedAmount, String exchangeDate, double doubleId, BaseServerUnity unity,
      String longTicketCode) {
    this.ticketCode = ticketCode;
    this.releaseDate = releaseDate;
    this.expiryDate = expiryDate;
    this.status = status;
    this.exchangeCardCode = exchangeCardCode;
    this.exchangeCardName = exchangeCardName;
    this.exchangeAmount = exchangeAmount;
    this.namedAmount = namedAmount;
    this.exchangeDate = exchangeDate;
    this.doubleId = Double.toString(doubleId);
    this.unity = unity;
    this.longTicketCode = longTicketCode;
  }

  /**
   * The mapping is 0 to DEFAULT, 1 to AVAILABLE, 2 to EXCHANGED and 3 to EXPIRED. Any other value,
   * such as -1 or 7, also maps to DEFAULT.
   */
  private EuroVIPSBillType getStatusFromInt(int intStatus) {
    switch (intStatus) {
      case 0:
        return EuroVIPSBillType.DEFAULT;
      case 1:
        return EuroVIPSBillType.AVAILABLE;
      case 2:
        return EuroVIPSBillType.EXCHANGED;
      case 3:
        return EuroVIPSBillType.EXPIRED;
      default:
        return EuroVIPSBillType.DEFAULT;
    }
  }

  public String getTicketCode() {
    return ticketCode;
  }

  public void setTicketCode(String ticketCode) {
    this.ticketCode = ticketCode;
  }

  public void setReleaseDate(String releaseDate) {
    this.releaseDate = releaseDate;
  }

  public String getReleaseDateString() {
    return releaseDate;
  }

  public String getExpiryDate() {
    return expiryDate;
  }

  public void setExpiryDate(String expiryDate) {
    this.expiryDate = expiryDate;
  }

  public String getExpireDateString() {
    return expiryDate;
  }

  public EuroVIPSBillType getStatus() {
    return getStatusFromInt(status);
  }

  public void setStatus(int status) {
    this.status = status;
  }

  /**
   * This stores the enum's status code. A code outside 0 to 3 reads back through getStatus as
   * DEFAULT, not as the enum that was set.
   */
  public void setStatus(EuroVIPSBillType euroVIPSBillType) {
    this.status = euroVIPSBillType.getStatusCode();
  }

  public String getExchangeCardCode() {
    // This returns at most the first 10 characters, so "123456789012" becomes "1234567890". A code
    // of 10 characters or fewer is returned whole. The field must be non-null.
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

  public void setExchangeDate(String exchangeDate) {
    this.exchangeDate = exchangeDate;
  }

  public String getExchangeDateString() {
    return exchangeDate;
  }

  public double getDoubleId() {
    // When the TextUtils check accepts the stored text, it is parsed with Double.valueOf;
    // otherwise the result is 0. Text that passes the check but is not numeric throws
    // NumberFormatException.
    return TextUtils.iscorrectTexts(doubleId) ? Double.valueOf(doubleId) : 0;
  }

  public String getDoubleIdString() {
    return doubleId;
  }

  public void setDoubleId(double doubleId) {
    this.doubleId = Double.toString(doubleId);
  }

  public BaseServerUnity getUnity() {
    return unity;
  }

  public void setUnity(BaseServerUnity unity) {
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

  /**
   * Equality looks only at ticket codes, and every other field is ignored. The argument can be a
   * EuroVIPSData or an object of exactly this class. For EuroVIPSData, its getTicketCode() result
   * is the one that gets dereferenced.
   */
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || (o.getClass() != EuroVIPSData.class && o.getClass() != this.getClass())) {
      return false;
    }

    if ((o.getClass() == EuroVIPSData.class)) {
      EuroVIPSData euroVIPSData = (EuroVIPSData) o;
      if (!euroVIPSData.getTicketCode().equals(this.getTicketCode())) {
        return false;
      }
    } else {
      ServerEuroVIPSData serverEuroVIPSData = (ServerEuroVIPSData) o;
      if (!this.ticketCode.equals(serverEuroVIPSData.ticketCode)) return false;
    }

    return true;
  }

  /**
   * The hash comes from ticketCode alone, matching equals for two objects of this class.
   */
  @Override public int hashCode() {
    return this.ticketCode.hashCode();
  }
}
