/*
 * Stores one bill per row of the ActiveAndroid "VIPSBill" table, keyed by ticket code, with dates
 * kept as plain strings. The two amounts are held as integers in server form and are turned back
 * into Amount objects on each read. Equality and hashing use only the ticket code, the same key as
 * the unique column, so a set treats two instances with the same code as one bill.
 */
package com.valviro.app.data.persist;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.torravio.valviro.core.data.Amount;

@Table(name = "VIPSBill")
public class PersistentEuroVIPSBill extends Model {

  /**
   * Saving a bill whose ticket code is already stored overwrites that row; equals and hashCode use
   * the same key.
   */
  @Column(name = "ticketcode", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
  private String ticketCode;

  @Column(name = "longTicketcode") private String longTicketcode;

  @Column(name = "userId") private String userId;

  @Column(name = "releasedate") private String releaseDate;

  @Column(name = "expiredate") private String expireDate;

  @Column(name = "status") private int status;

  @Column(name = "exchangecardcode") private String exchangeCardCode;

  @Column(name = "exchangecardname") private String exchangeCardName;

  /**
   * Filled through setExchangeAmount from Amount.getServerAmount(); getExchangeAmount builds a new
   * Amount on every call, so changing a returned Amount does not change this field.
   */
  @Column(name = "exchangeamount") private int exchangeAmount;

  @Column(name = "namedamount") private int namedAmount;

  @Column(name = "exchangedate") private String exchangeDate;

  @Column(name = "dobleid") private double doubleId;

  /**
   * A reference to another model row.
   */
  @Column(name = "unity") private PersistUnity unity;

  public PersistentEuroVIPSBill() {
    super();
  }

  public String getTicketCode() {
    return ticketCode;
  }

  public void setTicketCode(String ticketCode) {
    this.ticketCode = ticketCode;
  }

  public String getReleaseDate() {
    return releaseDate;
  }

  public void setReleaseDate(String releaseDate) {
    this.releaseDate = releaseDate;
  }

  public String getExpireDate() {
    return expireDate;
  }

  public void setExpireDate(String expireDate) {
    this.expireDate = expireDate;
  }

  public int getStatus() {
    return status;
  }

  public void setStatus(int status) {
    this.status = status;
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
    return new Amount(exchangeAmount);
  }

  public void setExchangeAmount(Amount exchangeAmount) {
    this.exchangeAmount = exchangeAmount.getServerAmount();
  }

  public Amount getNamedAmount() {
    return new Amount(namedAmount);
  }

  public void setNamedAmount(Amount namedAmount) {
    this.namedAmount = namedAmount.getServerAmount();
  }

  public String getExchangeDate() {
    return exchangeDate;
  }

  public void setExchangeDate(String exchangeDate) {
    this.exchangeDate = exchangeDate;
  }

  public double getDoubleId() {
    return doubleId;
  }

  public void setDoubleId(double doubleId) {
    this.doubleId = doubleId;
  }

  public PersistUnity getUnity() {
    return unity;
  }

  public void setUnity(PersistUnity unity) {
    this.unity = unity;
  }

  /**
   * Two bills are equal only when they are of the same runtime class and have equal ticket codes;
   * every other column and the database id are ignored.
   */
  @Override public boolean equals(Object o) {
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PersistentEuroVIPSBill other = (PersistentEuroVIPSBill) o;
    return other.getTicketCode()
        .equals(getTicketCode());
  }

  /**
   * Matches equals by hashing only the ticket code; a null code hashes to 0.
   */
  @Override public int hashCode() {
    return ticketCode != null ? ticketCode.hashCode() : 0;
  }

  public String getLongTicketcode() {
    return longTicketcode;
  }

  public void setLongTicketcode(String longTicketcode) {
    this.longTicketcode = longTicketcode;
  }
}
